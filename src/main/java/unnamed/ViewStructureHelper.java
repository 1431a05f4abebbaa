/*
 * Sets the maximum text length on a ViewStructure as a plain static wrapper around
 * setMaxTextLength.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureHelper {
    public static void applyMaxTextLength(ViewStructure structure, int maxTextLength) {
        structure.setMaxTextLength(maxTextLength);
    }
}
