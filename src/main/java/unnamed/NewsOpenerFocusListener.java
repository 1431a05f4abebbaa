/*
 * On a focus change, rebuilds the content description of the holder's container from the teaser
 * title. The text depends on whether the view gained or lost focus.
 */
package unnamed;

import android.view.View;

import de.syvorix.common.model.remote.Teaser;

public final class NewsOpenerFocusListener implements View.OnFocusChangeListener {
    public final NewsOpenerViewHolder holder;

    public NewsOpenerFocusListener(NewsOpenerViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NewsOpenerViewHolder viewHolder = this.holder;
        NewsEventItem newsEventItem = viewHolder.newsOpenerModuleItem;
        CharSequence description = null;
        // newsOpenerModuleItem must be set before focus changes. Otherwise throwUninitialized is
        // called, and throw null raises NullPointerException if that call returns.
        if (newsEventItem == null) {
            ComparisonUtilsKt.throwUninitialized("newsOpenerModuleItem");
            throw null;
        }
        Teaser teaser = newsEventItem.teaser;
        String title = teaser != null ? teaser.getTitle() : null;
        String normalized = TeaserTextFormatter.normalize(title);
        // A missing teaser, a missing title or a null normalized text all set the description to
        // null.
        if (normalized != null) {
            description = TeaserTextFormatter.describe(normalized, hasFocus);
        }
        ViewBinder.setDescription(viewHolder.container, description);
    }
}
