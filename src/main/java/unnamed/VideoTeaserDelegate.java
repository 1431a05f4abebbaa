/*
 * Adapter delegate that shows a video teaser card in a RecyclerView. createViewHolder inflates the
 * teaser layout, optionally sizes it from width, and builds a TeaserViewHolder that owns the child
 * views plus the click and focus listeners. isForViewType accepts TeaserGroupItem entries.
 * bindViewHolder copies the item's teaser and group type into the holder, then fills the title,
 * subtitle, image sequence and accessibility label. The onPlay producer is invoked on each bind to
 * get the PlayerConfig passed to the image sequence view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.common.model.remote.Video;
import de.syvorix.mobile.tracking.media.TrackingSource;
import de.syvorix.mobile.ui.common.VideoImageSequenceView;

import java.util.List;
import java.util.Objects;

public final class VideoTeaserDelegate extends BaseItemDelegate {
    /**
     * Card width in pixels when set; null keeps the size from the inflated layout.
     */
    public final Integer width;
    public final ParameterizedFunction6<Video, Teaser, TrackingSource, ClickTarget, String, String, VoidResult> onItemClick;
    public final ValueProducer<PlayerConfig> onPlay;

    public VideoTeaserDelegate(Integer num,
            ParameterizedFunction6<? super Video, ? super Teaser, ? super TrackingSource, ? super ClickTarget, ? super String, ? super String, VoidResult> onItemClick,
            ValueProducer<? extends PlayerConfig> onPlay) {
        this.width = num;
        // Unchecked casts drop the wildcards so the fields get concrete types; both callbacks are
        // only passed on to each TeaserViewHolder.
        this.onItemClick = (ParameterizedFunction6<Video, Teaser, TrackingSource, ClickTarget, String, String, VoidResult>) onItemClick;
        this.onPlay = (ValueProducer<PlayerConfig>) onPlay;
    }

    @Override // unnamed.BaseItemDelegate
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        View inflate2 = ViewFactory.inflate2(viewGroup, R.layout.item_teaser_video, viewGroup, false);
        Integer num = this.width;
        if (num != null) {
            int intValue = num.intValue();
            ViewGroup.LayoutParams layoutParams = inflate2.getLayoutParams();
            layoutParams.width = intValue;
            // Height is twice the width, so a width of 300 gives a 300 × 600 card; the inflated
            // view's layout params are changed in place.
            layoutParams.height = intValue * 2;
        }
        return new TeaserViewHolder(Objects.requireNonNull(inflate2), this.onItemClick, this.onPlay);
    }

    @Override // unnamed.BaseItemDelegate
    public final boolean isForViewType(List list, Object obj) {
        ((BaseDataSource) obj).getClass();
        list.getClass();
        return obj instanceof TeaserGroupItem;
    }

    @Override // unnamed.BaseItemDelegate
    public final void bindViewHolder(Object obj, RecyclerView.ViewHolder holder, List list) {
        TeaserGroupItem item = (TeaserGroupItem) obj;
        TeaserViewHolder viewHolder = (TeaserViewHolder) holder;
        item.getClass();
        list.getClass();
        ModuleGroupType moduleGroupType = item.groupType;
        Teaser teaser = item.teaser;
        // Teaser and group type are stored on the holder, which is the object the click and focus
        // listeners receive.
        viewHolder.teaser = teaser;
        viewHolder.tracking = moduleGroupType;
        // Focus is read at bind time and passed to TitleFormatter.format along with the cleaned
        // title.
        boolean isFocused = viewHolder.itemView.isFocused();
        TextView textView = viewHolder.titleView;
        // A null teaser, or a title that cleans to null, gives the title view null text.
        String title = TitleFormatter.clean(teaser != null ? teaser.getTitle() : null);
        ViewBinder.setText(textView, title != null ? TitleFormatter.format(title, isFocused) : null);
        PlayCardBinder.bind(teaser.getInfoline(), teaser.getLabel(), viewHolder.subtitleView, viewHolder.composeView, true, true);
        // VideoImageDimensions receives 2.0f and false; onPlay is invoked here on every bind to
        // supply the current PlayerConfig.
        viewHolder.sequenceView.bindTeaserImages(new VideoImageSequenceView.VideoImageDimensions(2.0f, false), viewHolder.onPlay.invoke(), teaser);
        TeaserAccessibility.applyTeaserLabel(viewHolder, item);
    }

    /**
     * Holds the child views found for one teaser card plus bind-time state; teaser and tracking
     * are mutable and are replaced on each bind.
     */
    public static final class TeaserViewHolder extends RecyclerView.ViewHolder {
        public final ComposeView composeView;
        public final ValueProducer<PlayerConfig> onPlay;
        public Teaser teaser;
        public ModuleGroupType tracking;
        public final TextView titleView;
        public final VideoImageSequenceView sequenceView;
        public final TextView subtitleView;

        public TeaserViewHolder(View view,
                ParameterizedFunction6<? super Video, ? super Teaser, ? super TrackingSource, ? super ClickTarget, ? super String, ? super String, VoidResult> onItemClick,
                ValueProducer<? extends PlayerConfig> onPlay) {
            super(view);
            this.onPlay = (ValueProducer<PlayerConfig>) onPlay;
            // The title, subtitle and compose views are null-checked through getClass and fail
            // with NullPointerException if the layout lacks them; the sequence view is cast
            // without that check.
            View findViewById = view.findViewById(R.id.item_teaser_title);
            findViewById.getClass();
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.item_play_card_subtitle);
            findViewById2.getClass();
            this.subtitleView = (TextView) findViewById2;
            this.sequenceView = (VideoImageSequenceView) view.findViewById(R.id.item_teaser_sequence);
            View findViewById3 = view.findViewById(R.id.item_teaser_recently_watched);
            findViewById3.getClass();
            this.composeView = (ComposeView) findViewById3;
            // Both listeners are given this holder, so they see whatever teaser and tracking the
            // latest bind stored.
            view.setOnClickListener(new TeaserClickListener(this, onItemClick));
            view.setOnFocusChangeListener(new TeaserFocusListener(this));
        }
    }
}
