/*
 * Holds a list of uka trim entries and applies them to a Path, from the last entry to the first.
 * Entries that are null or have their a flag set are skipped.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;

public final class PathTrimmer {
    public final ArrayList trims;

    public PathTrimmer() {
        super();
        this.trims = new ArrayList<>();
    }

    public final void applyTrims(Path path) {
        ArrayList trims = this.trims;
        for (int i = trims.size() - 1; i >= 0; i--) {
            uka trimPath = (uka) trims.get(i);
            PathMeasure pathMeasure = cva.a;
            if (trimPath != null && !trimPath.a) {
                // d and e are divided by 100 and f by 360, so 50, 100 and 90 become 0.5, 1.0 and
                // 0.25.
                cva.a(path, trimPath.d.l() / 100.0F, trimPath.e.l() / 100.0F, trimPath.f.l() / 360.0F);
            }
        }
    }
}
