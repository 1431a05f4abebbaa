/*
 * Renders a ClusterSubscriptionItem as a notification toggle whose activated state mirrors the
 * item's subscribed flag, and forwards taps to the SubscriptionClickListener. Each holder
 * registers itself as the click listener once when built; onBind only stores the current item and
 * updates the toggle. A tap reads whatever item was bound last, and the toggle changes state only
 * when the item is bound again.
 */
package de.syvorix.mobile.home.ui.brands.delegates;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import de.syvorix.mobile.base.model.common.AdapterModel;
import de.syvorix.mobile.base.model.common.ClusterSubscriptionItem;
import de.syvorix.mobile.base.push.SubscriptionClickListener;
import de.syvorix.mobile.home.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class ClusterSubscriptionItemDelegate extends
        AbsListItemAdapterDelegate<ClusterSubscriptionItem, AdapterModel, ClusterSubscriptionItemDelegate.ViewHolder> {

    /**
     * The holder is its own click listener, so a click always reaches the item bound at that
     * moment.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @NotNull
        private final SubscriptionClickListener onSubscriptionClickListener;

        @NotNull
        public final SubscriptionClickListener getOnSubscriptionClickListener() {
            return onSubscriptionClickListener;
        }

        @Nullable
        public final View getNotification() {
            return notification;
        }

        /**
         * Null if the layout lacks this view; then no click listener is set and onBind skips the
         * state update.
         */
        @Nullable
        private final View notification;

        /**
         * Null until the first onBind, so taps before binding do nothing.
         */
        @Nullable
        private ClusterSubscriptionItem item;

        public ViewHolder(@NotNull View view, @NotNull SubscriptionClickListener onSubscriptionClickListener) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(onSubscriptionClickListener, "onSubscriptionClickListener");

            this.onSubscriptionClickListener = onSubscriptionClickListener;

            // itemView is the view passed to the super constructor.
            notification = itemView.findViewById(R.id.item_brands_cluster_notification);
            if (notification != null) notification.setOnClickListener(this);
        }

        public final void onBind(@NotNull ClusterSubscriptionItem subItem) {
            Intrinsics.checkParameterIsNotNull(subItem, "subItem");
            this.item = subItem;
            // Only the view's activated state is set here; the subscription itself is not changed.
            if (notification != null) notification.setActivated(subItem.isSubscribed());
        }

        /**
         * The listener receives the current state, not the new one: an item with id "b1" that is
         * subscribed calls onSubscriptionClicked("b1", true); a null or blank id such as "  "
         * sends nothing, and the false fallback never applies since a non-null id implies a bound
         * item.
         */
        @Override
        public void onClick(@Nullable View view) {
            String aboBrandId = item != null ? item.getAboBrandId() : null;
            // ignore clicks on items without a brand id
            if (aboBrandId != null && !StringsKt.isBlank(aboBrandId)) {
                onSubscriptionClickListener.onSubscriptionClicked(aboBrandId,
                        item != null ? item.isSubscribed() : false);
            }
        }
    }

    /**
     * Passed unchanged to every holder this delegate creates.
     */
    @NotNull
    private final SubscriptionClickListener onSubscriptionClickListener;

    public ClusterSubscriptionItemDelegate(@NotNull SubscriptionClickListener onSubscriptionClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(onSubscriptionClickListener, "onSubscriptionClickListener");
        this.onSubscriptionClickListener = onSubscriptionClickListener;
    }

    @Override
    protected boolean isForViewType(@NotNull AdapterModel item, @NotNull List<AdapterModel> items, int i) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(items, "items");
        // Claims every ClusterSubscriptionItem regardless of list or position.
        return item instanceof ClusterSubscriptionItem;
    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with the parent for layout parameters but left unattached for RecyclerView to
        // attach.
        View view = inflater.inflate(R.layout.cluster_subscription_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");

        return new ViewHolder(view, onSubscriptionClickListener);
    }

    /**
     * Payloads are ignored, so each bind refreshes the stored item and the toggle state together.
     */
    @Override
    protected void onBindViewHolder(@NotNull ClusterSubscriptionItem item, @NotNull ViewHolder viewHolder,
                                    @NotNull List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");

        viewHolder.onBind(item);
    }


}
