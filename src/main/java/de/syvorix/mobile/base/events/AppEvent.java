package de.syvorix.mobile.base.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Sealed class containing all possible {@link AppEvent} types.
 */
public abstract class AppEvent {
    /**
     * Only the marker constructor below is callable outside this class; it ignores its argument,
     * and subclasses such as AppFromBackground pass null.
     */
    private AppEvent() {}

    public AppEvent(DefaultConstructorMarker marker) {
        this();
    }
}
