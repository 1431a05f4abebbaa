package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/** Sizes a page indicator to the pages of the list that it stands under. */
public final class PageIndicatorHelper {
    public final IndefinitePagerIndicator indicator;
    public final RecyclerView recyclerView;

    public PageIndicatorHelper(IndefinitePagerIndicator indicator, RecyclerView recyclerView) {
        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }

    public final void update(int count) {
        indicator.setDotCount(count);
    }
}
