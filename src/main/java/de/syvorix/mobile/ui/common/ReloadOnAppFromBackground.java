/*
 * Runs a reload callback when the whole app returns to the foreground, scoped to a fragment's view
 * lifecycle. Each new view lifecycle owner of the fragment gets this object as an observer. On
 * that view's create it adds the shared ReloadObserver to the process lifecycle, and on its
 * destroy it removes it. ReloadObserver sets a flag on a process stop and acts on it at the next
 * process start.
 */
package de.syvorix.mobile.ui.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Executes the onReload callback when the app comes back from the background while the reload observer is
 * registered with the process lifecycle.
 */
public final class ReloadOnAppFromBackground implements DefaultLifecycleObserver {
  public final ReloadObserver reloadObserver;

  public ReloadOnAppFromBackground(final Fragment fragment, final Function0<Unit> onReload) {
    reloadObserver = new ReloadObserver(onReload);

    fragment.getViewLifecycleOwnerLiveData().observe(fragment, owner -> {
      if (owner != null) {
        owner.getLifecycle().addObserver(this);
      }
    });
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {
    ProcessLifecycleOwner.get().getLifecycle().addObserver(reloadObserver);
  }

  @Override
  public final void onDestroy(LifecycleOwner owner) {
    ProcessLifecycleOwner.get().getLifecycle().removeObserver(reloadObserver);
  }

  public static final class ReloadObserver implements DefaultLifecycleObserver {
    public boolean reloadPending;
    public final Function0<Unit> onReload;

    public ReloadObserver(final Function0<Unit> onReload) {
      this.onReload = onReload;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
      reloadPending = true;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
      // A start with no stop before it does not reload, because reloadPending starts false; this
      // covers the catch-up start dispatched when the observer is added while the app is already
      // started.
      if (reloadPending) {
        reloadPending = false;
        onReload.invoke();
      }
    }
  }
}
