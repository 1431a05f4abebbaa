/*
 * Stateful drawable container whose constant state keeps one state set per child. a.f returns the
 * index of the first child whose set matches the given states, or -1 if none does.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class tk9 extends vp2 {
    public tk9.a n;
    public boolean o;

    @Override
    public final void applyTheme(Resources.Theme theme) {
        super.applyTheme(theme);
        // After theming, the current state is applied again so the selected child follows the new
        // theme.
        onStateChange(getState());
    }

    @Override
    public void e(vp2.c state) {
        // Adopts the given state and re-selects its current child, if any.
        a = state;
        // A negative g means no child is selected, so c is left as it was.
        int index = this.g;
        if (index >= 0) {
            Drawable drawable = state.d(index);
            c = drawable;
            if (drawable != null) {
                c(drawable);
            }
        }
        d = null;
        // n follows the state only when it is a tk9.a; otherwise it keeps its previous value.
        if (state instanceof tk9.a) {
            n = (tk9.a) state;
        }
    }

    @Override
    public boolean isStateful() {
        // This always returns true, so the drawable receives state changes even when no child is
        // stateful.
        return true;
    }

    @Override
    public Drawable mutate() {
        // The o flag makes the work run once, and later calls just return this.
        if (!o) {
            super.mutate();
            n.e();
            o = true;
        }
        return this;
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        throw null;
    }

    public static class a extends vp2.c {
        public int[][] H;

        public final int f(int[] stateSet) {
            int[][] stateSets = H;
            // Only the first h entries of H are scanned, even when H is longer.
            int count = this.h;
            for (int i = 0; i < count; i++) {
                // The first match wins, so order matters. An empty set placed first matches any
                // state and shadows every later child.
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public void e() {
            throw null;
        }

        public a(tk9.a original, tk9 owner, Resources resources) {
            super(original, owner, resources);
        }
    }
}
