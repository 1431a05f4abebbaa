package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.mobile.R;

/**
 * Row of a bookmarked teaser: shows the bookmark's headline, title and footline, opens it on a
 * press and keeps the offset by which the row is swiped aside.
 */
public abstract class BaseTeaserViewHolder extends RecyclerView.ViewHolder {
    public final TeaserLayoutStyle pressListener;
    public final TeaserCallbacks deleteListener;
    public final TeaserStyle lifecycle;
    public final View contentView;
    public final TextView headline;
    public final TextView title;
    /** Gone in edit mode, so that its space goes to the selection button. */
    public final View goneInEditModeView;
    /** Hidden in edit mode but keeping its space. */
    public final View invisibleInEditModeView;
    /** Whether the selection button gives up its space outside edit mode. */
    public final boolean collapseHidden;
    public float swipeOffset;
    public BookmarkEntity bookmark;

    public BaseTeaserViewHolder(View view, TeaserLayoutStyle pressListener, TeaserCallbacks deleteListener, TeaserStyle lifecycle) {
        super(view);
        this.pressListener = pressListener;
        this.deleteListener = deleteListener;
        this.lifecycle = lifecycle;
        this.contentView = view.findViewById(R.id.bookmarkTeaserLinearLayout);
        this.headline = view.findViewById(R.id.bookmarkTeaserHeadline);
        this.title = view.findViewById(R.id.bookmarkTeaserTitle);
        this.goneInEditModeView = view.findViewById(R.id.bookmarkTeaserFootline);
        this.invisibleInEditModeView = null;
        this.collapseHidden = true;
        contentView.setOnClickListener(v -> pressListener.invoke(bookmark));
    }

    /** How the row behaves: the bookmarks list swipes no rows. */
    public static final class Config {
        public final boolean swipeEnabled;

        public Config(boolean swipeEnabled) {
            this.swipeEnabled = swipeEnabled;
        }
    }

    public final Config getConfig() {
        return new Config(false);
    }

    /** Binds the bookmark; a highlighted row shows its title bold. */
    public final void bind(BookmarkEntity bookmark, boolean showHeadline, boolean highlighted) {
        this.bookmark = bookmark;
        headline.setText(bookmark.headline);
        headline.setVisibility(showHeadline && bookmark.headline != null ? View.VISIBLE : View.GONE);
        title.setText(bookmark.title);
        title.setTypeface(null, highlighted ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        ((TextView) goneInEditModeView).setText(bookmark.teaserFootline != null ? bookmark.teaserFootline.getText() : null);
    }

    public void setSwipeOffset(float offset) {
        this.swipeOffset = Math.min(offset, 0.0f);
        contentView.setTranslationX(this.swipeOffset);
    }
}
