package com.pelrivo.breakingpush.helper;

/**
 * Fetches the push token of a push service; the class is named in the manifest meta-data and
 * created by reflection, so subclasses need a public no-argument constructor.
 */
public abstract class PushTokenHelper {
    public abstract void getPushToken();
}
