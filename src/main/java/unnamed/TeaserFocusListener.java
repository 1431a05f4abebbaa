package unnamed;

import android.view.View;

import de.syvorix.common.model.remote.Teaser;

/**
 * Focus listener for a highlight row that rebinds the title view each time focus changes. The
 * title comes from the teaser of the holder's current item, is cleaned, and is highlighted
 * according to the new focus state.
 */
public final class TeaserFocusListener implements View.OnFocusChangeListener {
    public final HighlightAdapter.ViewHolder viewHolder;

    public TeaserFocusListener(HighlightAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        HighlightItem highlightItem = this.viewHolder.item;
        // A missing item or teaser yields a null title, which binds null instead of highlighted
        // text.
        Teaser teaser = highlightItem != null ? highlightItem.teaser : null;
        String title = TextFormatting.clean(teaser != null ? teaser.getTitle() : null);
        ViewBinder.bind(this.viewHolder.titleView, title != null ? TextFormatting.highlight(title, z) : null);
    }
}
