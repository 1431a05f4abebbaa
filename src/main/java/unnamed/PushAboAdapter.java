/*
 * Builds the push topic list from two delegates: one binds heading items to a text view, the other
 * binds each Subscription to a switch row. The delegate library picks a delegate for each position
 * through isForViewType, by the item's runtime type, so both kinds can be mixed in any order.
 * Switch toggles and row clicks go back through the two functions passed to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import de.syvorix.mobile.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The push page's list: its heading (HeaderItem) and one switch per push topic (Subscription). */
public final class PushAboAdapter extends ListDelegationAdapter<List<Object>> {
    public PushAboAdapter(Function1 onItemClick, Function1 onToggle) {
        super(new HeaderDelegate(), new TopicDelegate(onItemClick, onToggle));
    }

    /**
     * Shared inflater for both delegates; the view is not attached to the parent because
     * RecyclerView does that, and the anonymous subclass is needed because ViewHolder is abstract.
     */
    static RecyclerView.ViewHolder holder(ViewGroup parent, int layout) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) { };
    }

    static final class HeaderDelegate extends AdapterDelegate<List<Object>> {
        @Override
        protected boolean isForViewType(List<Object> items, int position) {
            return items.get(position) instanceof HeaderItem;
        }

        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return holder(parent, R.layout.item_onboarding_push_header);
        }

        /**
         * The header layout's root must be a TextView, since itemView is cast to one directly.
         */
        @Override
        protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ((TextView) holder.itemView).setText(((HeaderItem) items.get(position)).resId);
        }
    }

    static final class TopicDelegate extends AdapterDelegate<List<Object>> {
        final Function1 onItemClick;
        final Function1 onToggle;

        TopicDelegate(Function1 onItemClick, Function1 onToggle) {
            this.onItemClick = onItemClick;
            this.onToggle = onToggle;
        }

        @Override
        protected boolean isForViewType(List<Object> items, int position) {
            return items.get(position) instanceof Subscription;
        }

        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return holder(parent, R.layout.item_onboarding_push_topic);
        }

        @Override
        protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            Subscription subscription = (Subscription) items.get(position);
            SwitchCompat topicSwitch = holder.itemView.findViewById(R.id.onboardingPushTopicSwitch);
            TextView description = holder.itemView.findViewById(R.id.onboardingPushTopicDescription);
            // The old listener is cleared before setChecked, so restoring a recycled row's state
            // does not fire onToggle.
            topicSwitch.setOnCheckedChangeListener(null);
            topicSwitch.setText(subscription.getTitle());
            topicSwitch.setChecked(subscription.isSelected());
            // The callback gets the whole subscription, not the new checked value.
            topicSwitch.setOnCheckedChangeListener((button, checked) -> onToggle.invoke(subscription));
            description.setText(subscription.getDescription());
            // A null description hides the text view, so the row shows only the switch.
            description.setVisibility(subscription.getDescription() != null ? View.VISIBLE : View.GONE);
            // onItemClick may be null; then only the switch reacts here.
            if (onItemClick != null) {
                holder.itemView.setOnClickListener(view -> onItemClick.invoke(subscription));
            }
        }
    }
}
