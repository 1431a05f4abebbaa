/*
 * Static helpers for platform trace sections and null-tolerant comparison, plus a w11 hook that
 * posts a block to its target.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.view.MenuItem;

public class TraceHelper implements w11 {
    public static final TraceHelper INSTANCE = new TraceHelper();

    public static void beginTrace(String str) {
        // Trace is called only when tua.a is at least 18, otherwise beginTrace and endTrace do
        // nothing; callers must still pair them.
        if (tua.a >= 18) {
            Trace.beginSection(str);
        }
    }

    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        // Nulls sort first: identical references give 0, a lone null gives -1 or 1, and otherwise
        // compareTo decides.
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    public static void endTrace() {
        if (tua.a >= 18) {
            Trace.endSection();
        }
    }

    @Override
    public void a(v84 target, ds9 ds) {
        or3 block = (or3) ds;
        target.getClass();
        // Wraps the block in za8 with null and passes it with hb4.f to target.e.f.
        target.e.f(hb4.f, new za8(block, null));
    }
}
