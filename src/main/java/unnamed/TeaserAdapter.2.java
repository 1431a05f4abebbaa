/*
 * Delegate adapter that renders TeaserCarouselItem entries as a teaser group: header texts and an
 * image sequence, plus a nested RecyclerView of the group's items. f() accepts only
 * TeaserCarouselItem, c() inflates the group layout and builds a TeaserViewHolder, and g() binds
 * an item into that holder. The adapter creates one state map and hands it to every holder. Each
 * holder passes it to FocusHelper.setup when built and to FocusHelper.restore on every bind.
 */
package unnamed;

import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.syvorix.common.model.remote.Teaser;
import de.syvorix.mobile.ui.common.VideoImageSequenceView;

import java.util.List;

/**
 * Defines how teaser groups are rendered in a {@link RecyclerView}.
 */
public final class TeaserAdapter extends d0 {

   /**
    * Provides the player configuration for the image sequence.
    */
   public final xq3<PlayerConfig> playerProvider;
   /**
    * Shared by all group items and handed to {@link FocusHelper}.
    */
   public final SparseArray<c37<Integer, Integer>> expandedStates;
   /**
    * Called when a user clicks on a teaser.
    */
   public final pr3<Teaser, SourceHolder, Integer, ClickContext, gra> onTeaserClick;

   /**
    * Stores the callbacks with their wildcards cast away and creates an empty state map; nothing
    * is put into it here.
    */
   public TeaserAdapter(pr3<? super Teaser, ? super SourceHolder, ? super Integer, ? super ClickContext, gra> onTeaserClick,
                        xq3<? extends PlayerConfig> playerProvider) {
      this.onTeaserClick = (pr3<Teaser, SourceHolder, Integer, ClickContext, gra>) onTeaserClick;
      this.playerProvider = (xq3<PlayerConfig>) playerProvider;
      this.expandedStates = new SparseArray<>();
   }

   /**
    * The layout is inflated without attaching it to parent. Each holder gets the width computed by
    * ItemWidths.of(parent) and the adapter's shared state, click callback and player provider.
    */
   @Override
   public final RecyclerView.ViewHolder c(ViewGroup parent) {
      final View view = ViewInflaterKt.inflateView(parent, R.layout.internal_item_teaser_group, parent, false);
      return new TeaserViewHolder(view, ItemWidths.of(parent), expandedStates, onTeaserClick, playerProvider);
   }

   /**
    * The list argument is not read; only the item's type decides.
    */
   @Override
   public final boolean f(List items, Object item) {
      return item instanceof TeaserCarouselItem;
   }

   /**
    * Binds the header texts first, then the images, then the nested list, then focus. The payloads
    * argument is not read, so every bind is a full rebind.
    */
   @Override
   public final void g(Object item,
                       RecyclerView.ViewHolder viewHolder,
                       List payloads) {
      final TeaserCarouselItem carouselItem = (TeaserCarouselItem) item;
      final TeaserViewHolder holder = (TeaserViewHolder) viewHolder;
      final boolean isTablet = holder.isTablet;
      final RecyclerView itemList = holder.itemList;
      final List<CarouselTeaserItem> items = carouselItem.items;

      // The click and focus listeners created in the constructor receive the holder rather than
      // the item, so the item is stored on it.
      holder.item = carouselItem;

      final Teaser teaser = carouselItem.teaser;
      final View itemView = holder.itemView;

      // The title formatting depends on whether the row has focus at bind time.
      holder.bindTeaser(teaser, itemView.isFocused());

      final TeaserLabel label = teaser.getLabel();
      // A teaser without a label clears the time text by passing null.
      ViewBinder.setText(holder.timeView, label != null ? label.getTitle() : null);

      final VideoImageSequenceView.VideoImageDimensions dimensions =
              new VideoImageSequenceView.VideoImageDimensions(holder.aspectRatio, false);

      // The player config is fetched from the provider again on every bind.
      holder.imageSequenceView.bindTeaserImages(dimensions, holder.playerProvider.invoke(), teaser);

      final LinearLayoutManager layoutManager = (LinearLayoutManager) itemList.getLayoutManager();
      // t1 gets true only on tablets with exactly one item. A tablet group with 1 item passes
      // true, one with 2 items passes false, and phones always pass false.
      layoutManager.t1(isTablet && items.size() == 1);

      holder.adapter.q(items);

      // Restores the focus of the group item after it was bound again.
      FocusHelper.restore(itemList, holder.expandedStates, holder.o());

      if (!isTablet) {
         // On phones, pressing down from the header leads into the nested list. An empty group
         // gets NO_ID, which leaves the choice to the default focus search. Tablets never set this
         // here.
         itemView.setNextFocusDownId(items.isEmpty() ? View.NO_ID : R.id.itemList);
      }
   }

   public static final class TeaserViewHolder extends RecyclerView.ViewHolder {

      /**
       * RecyclerView, which displays the items below the teaser.
       */
      public final RecyclerView itemList;

      public final TextView timeView;

      public final VideoImageSequenceView imageSequenceView;

      public final TeaserItemAdapter adapter;

      /**
       * True when the tablet layout is used.
       */
      public final boolean isTablet;

      /**
       * Used to store expanded state of the owner teaser group
       */
      public final SparseArray<c37<Integer, Integer>> expandedStates;

      /**
       * Media aspect ratio, read from the resources.
       */
      public final float aspectRatio;

      /**
       * The carousel item last bound by g(); null until the first bind.
       */
      public TeaserCarouselItem item;

      /**
       * Provides reference to [PlayerConfig]
       */
      public final xq3<PlayerConfig> playerProvider;

      public final TextView titleView;
      public final TextView subtitleView;

      public TeaserViewHolder(
              View itemView,
              Integer width,
              SparseArray<c37<Integer, Integer>> expandedStates,
              pr3<? super Teaser, ? super SourceHolder, ? super Integer, ? super ClickContext, gra> onTeaserClick,
              xq3<? extends PlayerConfig> playerProvider) {
         super(itemView);
         this.expandedStates = expandedStates;
         this.playerProvider = (xq3<PlayerConfig>) playerProvider;
         // Read once per holder; it picks the t1 argument and decides whether g() sets the
         // focus-down target.
         this.isTablet = itemView.getContext().getResources().getBoolean(R.bool.isTablet);

         titleView = itemView.findViewById(R.id.titleView);
         subtitleView = itemView.findViewById(R.id.subtitleView);

         timeView = itemView.findViewById(R.id.timeView);
         imageSequenceView = itemView.findViewById(R.id.imageSequenceView);
         itemList = itemView.findViewById(R.id.itemList);

         adapter = new TeaserItemAdapter(new ItemDiffCallback<>());
         // The nested item delegate gets the width and click callback passed to this holder.
         adapter.d.a(new TeaserItemContentDelegate(width, onTeaserClick));
         itemView.setOnClickListener(new TeaserClickListener(this, onTeaserClick));

         TypedValue value = new TypedValue();
         // getFloat() reads the raw data as a float, so R.dimen.media_ratio must be stored as a
         // float. resolveRefs false means references are not followed.
         itemView.getContext().getResources().getValue(R.dimen.media_ratio, /* outValue = */value, /* resolveRefs = */false);
         aspectRatio = value.getFloat();

         itemList.i(new SpacingItemDecoration(itemView.getResources()));
         itemList.setAdapter(adapter);

         // Uses the same shared map that g() later passes to FocusHelper.restore.
         FocusHelper.setup(itemList, expandedStates, new FocusCallback(1, this));
         itemView.setOnFocusChangeListener(new FocusChangeListener(this));
      }

      /**
       * The title is cleaned and then formatted with the focus flag. A null teaser, title or
       * description sets the matching view's text to null.
       */
      public final void bindTeaser(Teaser teaser, boolean focused) {
         CharSequence description = null;
         final String title = TextFormatter.clean(teaser != null ? teaser.getTitle() : null);
         final CharSequence formattedTitle = title != null ? TextFormatter.format(title, focused) : null;
         ViewBinder.setTitleText(titleView, formattedTitle);
         if (teaser != null) {
            final String rawDescription = teaser.getDescription();
            if (rawDescription != null) {
               description = TextFormatter.format(rawDescription, focused);
            }
         }
         ViewBinder.setText(subtitleView, description);
      }
   }

}
