/*
 * A GridLayoutManager whose span size for each position depends on the type of the item at that
 * position in the public items list. The span count and the switch that enables variable spans
 * both come from resources. When the switch is off, the list is empty, or the position is -1, the
 * item fills the whole row. Callers must keep items in the same order and size as the adapter,
 * because getSpanSize looks items up by adapter position.
 */
package de.syvorix.mobile.ui.common.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import unnamed.BookmarkModel;
import unnamed.LargeTeaserItem;
import unnamed.MatchBarClusterItem;
import unnamed.NewsEventItem;
import unnamed.SingleSpanItem;

import kotlin.collections.CollectionsKt;
import unnamed.SourceHolder;
import unnamed.TeaserBannerItem;
import unnamed.TitleItem;

public final class VariableSpanGridLayoutManager extends GridLayoutManager {
    /**
     * Must mirror the adapter's contents. It starts empty, so every position gets the full span
     * until it is assigned.
     */
    public List<? extends SourceHolder> items;
    public final boolean variableSpansEnabled;
    public final int fullSpanCount;

    public VariableSpanGridLayoutManager(Context context) {
        super(context, context.getResources().getInteger(2131427348));
        this.variableSpansEnabled = context.getResources().getBoolean(2131034120);
        // This is the same resource as the span count passed to super, so returning fullSpanCount
        // always fills exactly one row.
        this.fullSpanCount = context.getResources().getInteger(2131427348);
        this.items = CollectionsKt.emptyList();
        setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            {
                // Cached span indices assume a position keeps its span size. If items is replaced
                // so that sizes change, the cache holds stale indices until it is invalidated.
                setSpanIndexCacheEnabled(true);
            }

            @Override
            public final int getSpanSize(int position) {
                VariableSpanGridLayoutManager layoutManager = VariableSpanGridLayoutManager.this;
                int fullSpan = layoutManager.fullSpanCount;
                // -1 is RecyclerView.NO_POSITION, which a layout can ask about before a holder is
                // bound.
                if (!layoutManager.variableSpansEnabled || layoutManager.items.isEmpty() || position == -1) {
                    return fullSpan;
                }
                SourceHolder sourceHolder = layoutManager.items.get(position);
                if (sourceHolder instanceof TitleItem) {
                    return fullSpan;
                }
                if (sourceHolder instanceof MatchBarClusterItem) {
                    return fullSpan;
                }
                if (sourceHolder instanceof BookmarkModel) {
                    return 1;
                }
                if (sourceHolder instanceof NewsEventItem) {
                    return fullSpan;
                }
                // With a span count of 4, for example, two teasers share a row and four bookmarks
                // or single-span items fit in one row.
                if ((sourceHolder instanceof LargeTeaserItem) || (sourceHolder instanceof TeaserBannerItem)) {
                    return 2;
                }
                // Any type not listed above falls back to a full row.
                return sourceHolder instanceof SingleSpanItem ? 1 : fullSpan;
            }
        });
    }
}
