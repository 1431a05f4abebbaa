package de.syvorix.mobile.base.util;

import android.content.Context;

import b.d.b.j;

public final class StethoInitializer {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final StethoInitializer INSTANCE = new StethoInitializer();

    private StethoInitializer() {}

    /**
     * Beyond passing context to j.b, this sets nothing up.
     */
    public void initializeForDebug(Context context) {
        j.b(context, "context");

    }

}
