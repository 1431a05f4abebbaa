/*
 * Lifecycle observer whose callbacks d, g, j and t each pass the owner they get straight to a
 * static method of e_2: e, b, d and c respectively. No owner is kept between calls.
 */
package de.ralvarex.android.zappp2.ui.shared.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e_2;

/**
 * Has no fields, so each callback works only from the owner passed to it.
 */
public final class AutoOrientationUnlockObserver implements DefaultLifecycleObserver {
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void d(LifecycleOwner owner) {
        e_2.e(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void g(LifecycleOwner owner) {
        e_2.b(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void j(LifecycleOwner owner) {
        e_2.d(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void q(LifecycleOwner owner) {
        throw null;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void t(LifecycleOwner owner) {
        e_2.c(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void w(LifecycleOwner owner) {
        throw null;
    }
}
