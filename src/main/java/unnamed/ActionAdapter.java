/*
 * RecyclerView delegate for action rows. isForViewType claims ActionListItems.ActionItem items,
 * onCreateViewHolder inflates a fixed layout into an ActionViewHolder, and onBindViewHolder fills
 * that holder from the item's state. The holder finds its three views once and gives the button an
 * ActionClickListener built from this adapter and the holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

final public class ActionAdapter extends BaseItemDelegate {

	public final ActionListener listener;

	public ActionAdapter(ActionListener listener) {
		this.listener = listener;
	}

	@Override
	public final RecyclerView.e0 onCreateViewHolder(ViewGroup parent) {
		View view = ViewFactory.inflate2(parent, 2131558553, parent, false);
		return new ActionViewHolder(Objects.requireNonNull(view));
	}

	@Override
	public final boolean isForViewType(List items, Object item) {
		// Every item checked here must be a SourceHolder or null, because any other object fails
		// at this cast before the instanceof test runs.
		SourceHolder holder = (SourceHolder) item;
		return holder instanceof ActionListItems.ActionItem;
	}

	@Override
	public final void onBindViewHolder(Object item, RecyclerView.e0 viewHolder, List payloads) {
		ActionListItems.ActionItem actionItem = (ActionListItems.ActionItem) item;
		ActionViewHolder holder = (ActionViewHolder) viewHolder;
		TextView subtitleView = holder.subtitleView;
		Button actionButton = holder.actionButton;
		ItemState state = actionItem.state;
		// The state is stored again on each bind, so a recycled holder stays in step with the item
		// it now shows.
		holder.state = state;
		holder.titleView.setText(2132020594);
		if (ComparisonUtilsKt.objectEquals(state, ItemState.Initial.INSTANCE)) {
			subtitleView.setText(2132020593);
			actionButton.setText(2132020601);
			actionButton.setVisibility(0);
		} else {
			// Only Initial and Loaded are handled. Any other state goes to throwUnsupported and
			// returns, so onBound is never reached for it.
			if (!(state instanceof ItemState.Loaded)) {
				FileHelpers.throwUnsupported();
				return;
			}

			subtitleView.setText(2132020595);
			actionButton.setText(2132020602);
			String text = ((ItemState.Loaded) state).data.text;
			// Hide the button (keeping its space) when there is no text
			actionButton.setVisibility(text.length() == 0 ? 4 : 0);
		}

		ViewHolderHelper.onBound(holder);
	}

	final public class ActionViewHolder extends RecyclerView.e0 {

		public final TextView titleView;
		public final TextView subtitleView;
		public final Button actionButton;
		public ItemState state;

		public ActionViewHolder(View view) {
			super(view);
			View title = view.findViewById(2131362379);
			this.titleView = (TextView) title;
			View subtitle = view.findViewById(2131362375);
			this.subtitleView = (TextView) subtitle;
			View button = view.findViewById(2131362378);
			this.actionButton = (Button) button;
			this.actionButton.setOnClickListener(new ActionClickListener(ActionAdapter.this, this));
		}
	}
}
