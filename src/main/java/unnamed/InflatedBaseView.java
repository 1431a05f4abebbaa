/*
 * Abstract base view holding a spacing, a span count and a LayoutInflater for subclasses to fill
 * in and use.
 */
package unnamed;

import android.view.LayoutInflater;

public abstract class InflatedBaseView extends BaseView {
    public int itemSpacing;
    public int spanCount;
    public LayoutInflater inflater;
}
