package com.pelrivo.breakingpush.console;

/**
 * States reported to the console; the name is sent as the "state" field.
 */
public enum PushState {
    RECV, OPEN, DEL, BTN1, BTN2, BTN3, IMG_BTN, APP_OPEN, ACTIVE, APP_CLOSE
}
