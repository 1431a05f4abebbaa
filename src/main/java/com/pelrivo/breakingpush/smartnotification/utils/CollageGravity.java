/*
 * Enumerates four side constants in the order BOTTOM, TOP, RIGHT, LEFT.
 */
package com.pelrivo.breakingpush.smartnotification.utils;

public enum CollageGravity {
    BOTTOM, TOP, RIGHT, LEFT;
}
