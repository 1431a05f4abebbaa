/*
 * Forwards a justification mode to a StaticLayout.Builder through one static call.
 */
package unnamed;

import android.text.StaticLayout;

public final class JustificationHelper {
    public static final void applyJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
