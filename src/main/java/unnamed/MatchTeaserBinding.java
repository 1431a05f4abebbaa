/*
 * Holds one match teaser card and its eight child views so they are looked up only once.
 * MatchTeaserDelegate builds it after finding each view by ID, and TeaserViewHolder copies the
 * fields out of it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of a match of the match bar: the two teams with their logos, score, time and round.
 */
public final class MatchTeaserBinding {
    public final MaterialCardView root;
    public final ImageView logoView;
    public final TextView scoreView;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView resultView;
    /**
     * Can be null: the delegate treats this view as optional and puts the deciding incident text
     * in the subtitle when it is absent.
     */
    public final TextView badgeView;
    public final TextView timeView;
    public final TextView subtitleView;

    public MatchTeaserBinding(MaterialCardView root, ImageView logoView, TextView scoreView, TextView titleView, ImageView imageView,
            TextView resultView, TextView badgeView, TextView timeView, TextView subtitleView) {
        this.root = root;
        this.logoView = logoView;
        this.scoreView = scoreView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.resultView = resultView;
        this.badgeView = badgeView;
        this.timeView = timeView;
        this.subtitleView = subtitleView;
    }
}
