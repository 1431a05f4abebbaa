/*
 * Builds a StaticLayout from parameters and tests whether a layout fits.
 */
package unnamed;

import android.text.StaticLayout;

public interface TextLayoutBuilder
{
    StaticLayout createLayout(final StaticLayoutParams p0);
    
    boolean fits(final StaticLayout p0);
}
