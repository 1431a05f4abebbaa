package de.syvorix.mobile.base.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class StethoInitializer {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final StethoInitializer INSTANCE = new StethoInitializer();

    private StethoInitializer() {}

    /**
     * Beyond passing context to Intrinsics.b, this sets nothing up.
     */
    public void initializeForDebug(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

    }

}
