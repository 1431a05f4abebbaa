/*
 * Renders SubscriptionItem rows in a RecyclerView whose list holds mixed AdapterModel entries,
 * using the adapterdelegates library. isForViewType claims only SubscriptionItem entries.
 * onCreateViewHolder inflates item_subscription and gives each new ViewHolder the single listener
 * passed to the constructor. onBindViewHolder hands the item to ViewHolder.bind, which shows the
 * name, mirrors the subscribed flag in the row's activated state and installs a click handler.
 * Clicks go back to the shared SubscriptionClickListener with the item's id and subscribed flag,
 * so the listener, not this class, decides what a click changes.
 */
package de.syvorix.mobile.myzdf.ui.myzdf.delegate;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.myzdf.SubscriptionItem;
import de.syvorix.mobile.base.push.SubscriptionClickListener;
import de.syvorix.mobile.myzdf.R;

import java.util.List;

/**
 * An [AdapterDelegate] which supports the rendering of an [SubscriptionItem].
 */
public final class SubscriptionItemDelegate
        extends AbsListItemAdapterDelegate<SubscriptionItem, AdapterModel, SubscriptionItemDelegate.ViewHolder> {

    /**
     * The listener to be notified about clicks on the subscription item.
     */
    public final SubscriptionClickListener getSubscriptionClickListener() {
        return subscriptionClickListener;
    }

    /**
     * Shared by every ViewHolder this delegate creates; the constructor rejects null, so holders
     * can call it without checks.
     */
    private final SubscriptionClickListener subscriptionClickListener;

    public SubscriptionItemDelegate(SubscriptionClickListener subscriptionClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(subscriptionClickListener, "subscriptionClickListener");

        this.subscriptionClickListener = subscriptionClickListener;
    }

    @Override protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's root parameters be resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subscription, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        SubscriptionClickListener listener = this.subscriptionClickListener;
        return new ViewHolder(view, listener);
    }

    /**
     * The decision rests on the item's type alone; items and position are only null-checked, so
     * every SubscriptionItem in the list gets this delegate.
     */
    @Override protected boolean isForViewType(AdapterModel item, List items, int position) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(items, "items");
        return item instanceof SubscriptionItem;

    }

    /**
     * payloads are not consulted, so even a partial-change notification rebinds the whole row.
     */
    @Override protected void onBindViewHolder(SubscriptionItem item, ViewHolder viewHolder, List payloads) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        viewHolder.bind(item);
    }

    /**
     * A [RecyclerView.ViewHolder] which handles the rendering of an [SubscriptionItem].
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final SubscriptionClickListener subscriptionClickListener;

        private SubscriptionItem item;

        /**
         * Runs after super(itemView), so itemView is already set; the lookup happens once per
         * holder instead of on every bind.
         */
        private final TextView name = (TextView) this.itemView.findViewById(R.id.item_subscription_name);

        /**
         * The listener to be notified about clicks on the subscription item.
         */
        public final SubscriptionClickListener getSubscriptionClickListener() {
            return subscriptionClickListener;
        }

        public ViewHolder(final View itemView, SubscriptionClickListener subscriptionClickListener) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            Intrinsics.checkParameterIsNotNull(subscriptionClickListener, "subscriptionClickListener");

            this.subscriptionClickListener = subscriptionClickListener;
        }

        public final void bind(final SubscriptionItem subscriptionItem) {
            Intrinsics.checkParameterIsNotNull(subscriptionItem, "item");

            this.item = subscriptionItem;

            name.setText(subscriptionItem.getName());
            // Set on every bind, so a recycled row that showed a subscribed item is reset when it
            // receives an unsubscribed one.
            this.itemView.setActivated(subscriptionItem.getSubscribed());

            // A fresh listener replaces the previous one on each bind and captures this bind's
            // item, so a recycled row never reports the item it showed before.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public final void onClick(View it) {
                    final SubscriptionItem item = subscriptionItem;

                    // The flag is read from the captured item at click time; for example, an item
                    // whose subscribed flag is true reports its id together with true.
                    subscriptionClickListener.onSubscriptionClicked(item.getId(), item.getSubscribed());
                }
            });
        }
    }
}
