/*
 * Builds each measured item of a lazy list from layout settings fixed at construction. On each
 * call it reads the layout direction from the measure scope and the item animator from the list
 * state.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;

import java.util.List;

public final class LazyItemFactory extends MeasuredItemFactory {

    public final ItemAlignment.Horizontal arrangement;
    public final int endOffset;
    public final int itemCount;
    public final MeasureContext measureScope;
    public final long maxSize;
    public final int spacing;
    public final ListState state;
    public final int startOffset;

    public LazyItemFactory(long j, ItemContentProvider itemProvider, MeasureContext measureContext, int i, int width, ItemAlignment.Horizontal alignment, int startOffset, int width4, long j6, ListState listState) {
        super(j, itemProvider, measureContext);
        // Also passed to the superclass; kept here to read the layout direction.
        this.measureScope = measureContext;
        this.itemCount = i;
        this.spacing = width;
        this.arrangement = alignment;
        this.startOffset = startOffset;
        this.endOffset = width4;
        this.maxSize = j6;
        this.state = listState;
    }

    @Override
    public final MeasuredItem createItem(int index, Object key, Object contentType, List<? extends androidx.compose.ui.layout.Placeable> list, long j) {
        int i = this.itemCount;
        int width = this.spacing;
        LayoutDirectionMode layoutDirection = this.measureScope.scope.getLayoutDirection();
        LazyLayoutItemAnimator<MeasuredItem> itemAnimator = this.state.itemAnimator;
        // The last item gets no trailing spacing: with itemCount 5 and spacing 8, indexes 0 to 3
        // get 8 and index 4 gets 0.
        return new MeasuredItem(index, list, this.arrangement, layoutDirection, this.startOffset, this.endOffset, index == i + (-1) ? 0 : width, this.maxSize, key, contentType, itemAnimator, j);
    }
}
