package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.view.MenuItem;

public class TraceHelper implements w11 {
    public static final TraceHelper INSTANCE = new TraceHelper();

    public static void beginTrace(String str) {
        // Trace needs API 18; below it both begin and end are skipped, keeping them paired.
        if (tua.a >= 18) {
            Trace.beginSection(str);
        }
    }

    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        // Identical references, including two nulls, give 0; null sorts before any non-null value.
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

    public static final void setCheckedState(MenuItem item, boolean z) {
        Drawable icon = item.getIcon();
        if (icon != null) {
            // Level 1 when checked, 0 otherwise; items without an icon only get the title change.
            icon.setLevel(z ? 1 : 0);
        }
        item.setTitle(z ? 2132020511 : 2132020510);
    }

    @Override
    public void a(v84 target, ds9 ds) {
        or3 block = (or3) ds;
        target.getClass();
        target.e.f(hb4.f, new za8(block, null));
    }
}
