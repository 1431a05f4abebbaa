/*
 * List adapter delegate for channel teaser items. It claims items that are ChannelTeaserItem and
 * inflates a fixed card layout for each view holder. On bind it stores the item in the holder and
 * loads its image through TeaserImageLoader. Clicks on the whole item view go to a
 * TeaserClickListener built from the click callback and the holder, whose item field holds the
 * currently bound item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import de.syvorix.common.model.remote.Teaser;

import java.util.List;
import java.util.Objects;

public final class TeaserDelegate2 extends BaseItemDelegate {
  public final ComposeContentFunction<Teaser, SourceHolder, Integer, TrackingData, Unit> onItemClick;

  @Override
  public final boolean isForViewType(List payloads, Object item) {
    // The payloads list is not consulted; the decision rests on the item's type alone.
    BaseDataSource dataSource = (BaseDataSource) item;
    return dataSource instanceof ChannelTeaserItem;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return new TeaserDelegate2.TeaserViewHolder(ViewInflaterKt.inflateView(parent, 2131558523, parent, false), this.onItemClick);
  }

  @Override
  public final void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
    ChannelTeaserItem teaserItem = (ChannelTeaserItem) item;
    TeaserDelegate2.TeaserViewHolder holder = (TeaserDelegate2.TeaserViewHolder)viewHolder;
    // This field is overwritten on each bind, since recycled holders are reused for different
    // items.
    holder.item = teaserItem;
    holder.imageView.withView(new TeaserImageLoader(holder, teaserItem));
  }

  public TeaserDelegate2(ComposeContentFunction<? super Teaser, ? super SourceHolder, ? super Integer, ? super TrackingData, Unit> onItemClick) {
    super();
    this.onItemClick = (ComposeContentFunction<Teaser, SourceHolder, Integer, TrackingData, Unit>) onItemClick;
  }

  public static final class TeaserViewHolder extends RecyclerView.ViewHolder {
    public final ViewRef<ImageView> imageView;

    public ChannelTeaserItem item;

    public TeaserViewHolder(View itemView, ComposeContentFunction<? super Teaser, ? super SourceHolder, ? super Integer, ? super TrackingData, Unit> onItemClick) {
      super(itemView);
      // The image view is required; a layout without it fails here with a NullPointerException.
      this.imageView = new ViewRef<>(Objects.requireNonNull(itemView.findViewById(2131362281)));
      itemView.setOnClickListener(new TeaserClickListener(0, onItemClick, this));
      FrameLayout it;
      // A card root gets a ripple drawable from its context as its foreground; any other root view
      // is left unchanged.
      if (itemView instanceof MaterialCardView) {
        it = (MaterialCardView) itemView;
      } else {
        it = null;
      }

      if (it != null) {
        Context context = ((MaterialCardView)itemView).getContext();
        it.setForeground(ContextUtils.resolveRippleDrawable(context, false));
      }

    }
  }
}
