/*
 * Shows a cluster of topics laid out by a flexbox manager, with an edit toggle. The delegate binds
 * each ClusterTopic with diffing allowed. The holder keeps the current cluster and an edit-mode
 * flag, and tapping the edit text flips the flag and rebinds the same cluster with diffing
 * skipped. If the nested adapter already has items and diffing is allowed, an Rx stream computes
 * the change set, which is applied when it emits. Otherwise the items are replaced and fully
 * refreshed.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.delegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.AdapterModelKt;
import de.syvorix.mobile.base.ui.common.OnTopicClickListener;
import de.syvorix.mobile.myzdf.R;
import de.syvorix.mobile.myzdf.ui.myzdf.model.ClusterTopic;
import de.syvorix.mobile.myzdf.ui.myzdf.topics.MyZDFTopicsAdapter;

import timber.log.Timber;

import java.util.List;

public final class MyZDFClusterTopicDelegate extends AbsListItemAdapterDelegate<ClusterTopic, AdapterModel, MyZDFClusterTopicDelegate.ViewHolder> {
   private final OnTopicClickListener onTopicClickListener;

   public MyZDFClusterTopicDelegate(OnTopicClickListener onTopicClickListener) {
      super();
      this.onTopicClickListener = onTopicClickListener;
   }

   @Override
   protected boolean isForViewType(AdapterModel item, List<AdapterModel> items, int position) {
      return item instanceof ClusterTopic;
   }

   @Override
   protected void onBindViewHolder(ClusterTopic item, MyZDFClusterTopicDelegate.ViewHolder viewHolder, List<Object> payloads) {
      // Normal binds pass false, so a changed item list is diffed against the list already shown.
      viewHolder.bind(item, false);
   }

   @Override
   protected MyZDFClusterTopicDelegate.ViewHolder onCreateViewHolder(ViewGroup parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delegate_myzdf_cluster_topic, parent, false);
      OnTopicClickListener onTopicClickListener = this.onTopicClickListener;
      return new MyZDFClusterTopicDelegate.ViewHolder(view, onTopicClickListener);
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      private final RecyclerView recycler;
      private final TextView edit;
      private final MyZDFTopicsAdapter adapter;
      /**
       * Last bound cluster, kept so a click can rebind it. It is null until the first bind, and a
       * click before then only flips the flag.
       */
      private ClusterTopic clusterTopic;
      /**
       * Belongs to the holder, not to the cluster, so it carries over when a recycled holder binds
       * a different cluster.
       */
      private boolean editModeEnabled;
      /**
       * Pending diff subscription, if any. Bind disposes it first, so a late result for an older
       * cluster cannot overwrite newer items.
       */
      private Disposable diffDisposable;

      @Override
      public void onClick(View it) {
         this.editModeEnabled = !this.editModeEnabled;
         ClusterTopic clusterTopic = this.clusterTopic;
         if(clusterTopic != null) {
            // skipDiff is true because only the mode changed, so the items are reset and fully
            // refreshed to redraw them in the new mode.
            this.bind(clusterTopic, true);
         }

      }

      public final void bind(final ClusterTopic cluster, boolean skipDiff) {
         if(this.diffDisposable != null) {
            this.diffDisposable.dispose();
            this.diffDisposable = null;
         }
         this.clusterTopic = cluster;
         TextView edit = this.edit;
         View itemView = this.itemView;
         // The label reflects the mode: the done text while editing, the edit text otherwise.
         edit.setText(itemView.getContext().getString(this.editModeEnabled?R.string.cluster_topics_editmode_done:R.string.cluster_topics_editmode_edit));
         this.adapter.changeEditMode(this.editModeEnabled);
         // getItems is null before the first set, so the first bind of a new holder always takes
         // the full-refresh branch.
         if(this.adapter.getItems() != null && !skipDiff) {
            List result = this.adapter.getItems();
            kotlin.jvm.functions.Function1 onError = new kotlin.jvm.functions.Function1() {
               @Override
               public Object invoke(Object o) {
                  Throwable it = (Throwable)o;
                  Timber.w(it, "error while calculating diff result");
                  // On failure the new items are still shown through a full refresh, and the error
                  // is logged as a warning.
                  ViewHolder.this.adapter.setItems(cluster.getItems());
                  ViewHolder.this.adapter.notifyDataSetChanged();
                  return Unit.INSTANCE;
               }
            };
            kotlin.jvm.functions.Function1 onDiffResult = new kotlin.jvm.functions.Function1() {
               @Override
               public Object invoke(Object o) {
                  DiffUtil.DiffResult it = (DiffUtil.DiffResult)o;
                  // Items are set before dispatching, so the adapter already reports the new list
                  // when the updates arrive.
                  ViewHolder.this.adapter.setItems(cluster.getItems());
                  it.dispatchUpdatesTo(ViewHolder.this.adapter);
                  return Unit.INSTANCE;
               }
            };
            // The old list is read before any swap, so the diff compares what is shown with the
            // new cluster's items.
            this.diffDisposable = SubscribersKt.subscribeBy(AdapterModelKt.getDiffResultRx(result, cluster.getItems()), onError, onDiffResult);
         } else {
            this.adapter.setItems(cluster.getItems());
            this.adapter.notifyDataSetChanged();
         }

      }

      public ViewHolder(View itemView, OnTopicClickListener onTopicClickListener) {
         super(itemView);
         View view = itemView.findViewById(R.id.delegate_myzdf_cluster_topic_recycler);
         this.recycler = (RecyclerView)view;
         view = itemView.findViewById(R.id.delegate_myzdf_cluster_topic_edit);
         this.edit = (TextView)view;
         this.adapter = new MyZDFTopicsAdapter(onTopicClickListener);
         FlexboxLayoutManager manager = new FlexboxLayoutManager(itemView.getContext());
         // ROW direction places topics along the horizontal axis.
         manager.setFlexDirection(FlexDirection.ROW);
         this.recycler.setLayoutManager(manager);
         this.recycler.setAdapter(this.adapter);
         // The holder is its own click listener, and a click toggles edit mode.
         this.edit.setOnClickListener(this);
      }
   }
}
