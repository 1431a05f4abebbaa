/*
 * Runs two traced steps on a Compose platform owner in order, "measureAndLayout" and then
 * "checkForSemanticsChanges". Each trace section is closed in finally, so a failing step still
 * ends its section. The owner's L field is set to false only when both steps return normally.
 */
package unnamed;

import android.os.Trace;

public final class MeasureAndLayoutRunnable implements Runnable {
    public final androidx.compose.ui.platform.c owner;

    public MeasureAndLayoutRunnable(androidx.compose.ui.platform.c cVar) {
        this.owner = cVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        androidx.compose.ui.platform.c owner = this.owner;

        Trace.beginSection("measureAndLayout");
        try {
            owner.d_3.a(true);
        } finally {
            Trace.endSection();
        }
        Trace.beginSection("checkForSemanticsChanges");
        try {
            owner.n();
        } finally {
            Trace.endSection();
        }
        owner.L = false;
    }
}
