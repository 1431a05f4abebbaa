/*
 * Shows one bookmark cluster as a row with a title, a nested RecyclerView of the cluster's models
 * and a delete button. The delegate handles ClusterItem models and passes its image requests,
 * teaser click listener and delete callback into each new holder. The holder builds its own
 * BookmarksAdapter and spacing decoration once. Each bind swaps in the cluster's models, refreshes
 * the whole nested list, and shows or hides the delete button depending on whether an
 * EmptyBookmarkTeaserItem is among them.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.delegate;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.images.GlideRequests;
import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.ClusterItem;
import de.syvorix.mobile.base.ui.common.OnTeaserClickListener;
import de.syvorix.mobile.myzdf.R;
import de.syvorix.mobile.myzdf.ui.myzdf.bookmarks.BookmarksAdapter;
import de.syvorix.mobile.myzdf.ui.myzdf.bookmarks.BookmarksClusterItemDecoration;
import de.syvorix.mobile.myzdf.ui.myzdf.model.EmptyBookmarkTeaserItem;

import java.util.Iterator;
import java.util.List;

public final class MyZDFClusterBookmarkDelegate extends AbsListItemAdapterDelegate<ClusterItem, AdapterModel, MyZDFClusterBookmarkDelegate.ViewHolder> {
   private final GlideRequests glideRequests;
   private final OnTeaserClickListener onTeaserClickListener;
   /**
    * Called with no arguments when the delete button of any row made by this delegate is tapped,
    * so the call does not say which cluster it came from.
    */
   private final Function0<Unit> onBookmarksDeleteClickListener;

   public MyZDFClusterBookmarkDelegate(GlideRequests glideRequests, OnTeaserClickListener onTeaserClickListener, Function0<Unit> onBookmarksDeleteClickListener) {
      super();
      this.glideRequests = glideRequests;
      this.onTeaserClickListener = onTeaserClickListener;
      this.onBookmarksDeleteClickListener = onBookmarksDeleteClickListener;
   }

   @Override
   protected boolean isForViewType(AdapterModel item, List<AdapterModel> items, int position) {
      // Every ClusterItem is taken here; the check does not look at the cluster's contents or
      // position.
      return item instanceof ClusterItem;
   }

   @Override
   protected void onBindViewHolder(ClusterItem item, MyZDFClusterBookmarkDelegate.ViewHolder viewHolder, List<Object> payloads) {
      viewHolder.bind(item);
   }

   @Override
   protected MyZDFClusterBookmarkDelegate.ViewHolder onCreateViewHolder(ViewGroup parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delegate_myzdf_cluster_bookmark, parent, false);
      OnTeaserClickListener onTeaserClickListener = this.onTeaserClickListener;
      Function0<Unit> onBookmarksDeleteClickListener = this.onBookmarksDeleteClickListener;
      GlideRequests glideRequests = this.glideRequests;
      return new MyZDFClusterBookmarkDelegate.ViewHolder(view, onTeaserClickListener, onBookmarksDeleteClickListener, glideRequests);
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private final RecyclerView recycler;
      private final TextView name;
      private final TextView deleteBtn;
      private final BookmarksAdapter adapter;

      /**
       * Relies on the adapter and views set up in the constructor. Each call replaces the nested
       * items outright rather than merging them.
       */
      public final void bind(ClusterItem cluster) {
         TextView name = this.name;
         name.setText(cluster.getName());
         this.adapter.setItems((List)cluster.getAdapterModels());
         // A full refresh rather than a diff, so every nested teaser is rebound on each bind.
         this.adapter.notifyDataSetChanged();
         TextView deleteBtn = this.deleteBtn;
         View deleteView = deleteBtn;
         List items = (List)this.adapter.getItems();
         Iterable iterable = (Iterable)items;
         // Linear scan that stops at the first placeholder, so duplicates change nothing. Example:
         // [teaser, placeholder] finds it at index 1; [teaser, teaser] or an empty list ends with
         // null, so the button shows.
         Iterator iterator = iterable.iterator();

         Object emptyItem;
         while(true) {
            if(iterator.hasNext()) {
               Object next = iterator.next();
               if(!(((AdapterModel)next) instanceof EmptyBookmarkTeaserItem)) {
                  continue;
               }

               emptyItem = next;
               break;
            }

            emptyItem = null;
            break;
         }

         // Two-step mapping: no placeholder gives 1 and then VISIBLE, while a found placeholder
         // gives 0 and then GONE.
         int visibility;
         if(emptyItem == null) {
            visibility = 1;
         } else {
            visibility = 0;
         }

         // The delete button is hidden while the list contains the empty placeholder.
         if(visibility == 0) {
            visibility = View.GONE;
         } else {
            visibility = View.VISIBLE;
         }

         deleteView.setVisibility(visibility);
      }

      public ViewHolder(View itemView, OnTeaserClickListener onTeaserClickListener, final Function0<Unit> onBookmarksDeleteClickListener, GlideRequests glide) {
         super(itemView);
         View view = itemView.findViewById(R.id.delegate_myzdf_cluster_bookmark_recycler);
         this.recycler = (RecyclerView)view;
         view = itemView.findViewById(R.id.delegate_myzdf_cluster_bookmark_name);
         this.name = (TextView)view;
         view = itemView.findViewById(R.id.delegate_myzdf_cluster_bookmark_delete_btn);
         this.deleteBtn = (TextView)view;
         // Adapter and decoration are created once per holder. Holders are recycled, so adding the
         // decoration in bind instead would stack another one on each rebind.
         this.adapter = new BookmarksAdapter(glide, onTeaserClickListener);
         RecyclerView recycler = this.recycler;
         recycler.setAdapter((RecyclerView.Adapter)this.adapter);
         Context context = itemView.getContext();
         this.recycler.addItemDecoration((RecyclerView.ItemDecoration)(new BookmarksClusterItemDecoration(context)));
         this.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               // The callback is fixed at construction, so it stays the same while a recycled
               // holder binds different clusters.
               onBookmarksDeleteClickListener.invoke();
            }
         });
      }
   }
}
