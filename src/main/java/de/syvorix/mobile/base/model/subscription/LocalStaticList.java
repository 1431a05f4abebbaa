/*
 * Holds a list's id and name, both required to be non-null, plus a mutable uid that stays 0 until
 * setUid is called.
 */
package de.syvorix.mobile.base.model.subscription;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocalStaticList {
    /**
     * Companion carries no members here; its marker constructor only forwards to the private one.
     */
    public static final Companion Companion = new Companion(null);
    public static final String UID = "uid";
    private final String id;
    private final String name;
    /**
     * The only mutable field; id and name are fixed at construction.
     */
    private long uid;

    public LocalStaticList(String id, String name) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final long getUid() {
        return this.uid;
    }

    public final void setUid(long uid) {
        this.uid = uid;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
