/*
 * Registers one more watcher on a tbb for a view. Field t counts watchers, and only the first
 * watcher hooks listener u into the view for insets and attach-state events. Each call returns an
 * sbb holding the owner and the view.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachHandler implements zq3 {
    public final tbb owner;
    public final View view;

    public ViewAttachHandler(tbb owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final Object invoke(Object emitterBase) {
        jl2 emitterBase1 = (jl2) emitterBase;
        final tbb watcher = this.owner;
        final gl4 listener = watcher.u;
        final int watcherCount = this.owner.t;
        // the first watcher installs the insets listener on the view
        if (watcherCount == 0) {
            WeakHashMap<View, o4b> insetsMap = k2b.a_4;
            k2b.d.m(this.view, listener);

            // Only a view that is already attached is asked to reapply insets right away.
            if (this.view.isAttachedToWindow()) {
                this.view.requestApplyInsets();
            }

            this.view.addOnAttachStateChangeListener(listener);
            k2b.w(this.view, listener);
        }

        tbb holder = this.owner;
        // The count rises after the install check, so every later call sees a nonzero count and
        // skips the install.
        holder.t++;

        return new sbb(holder, view);
    }
}
