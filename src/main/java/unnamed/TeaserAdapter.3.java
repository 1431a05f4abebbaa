/*
 * Adapter delegate for teaser items in a RecyclerView. createViewHolder inflates the teaser card,
 * checks that its two text views exist and wraps them in a TeaserViewHolder that receives
 * clickHandler. bindViewHolder fills the title and date from the item's Teaser, and isForViewType
 * accepts only TeaserItem instances.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import de.syvorix.common.model.remote.Teaser;

import java.util.List;

public final class TeaserAdapter extends BaseItemDelegate {
	public final pr3<Teaser, SourceHolder, Integer, ClickContext, gra> clickHandler;

	/**
	 * @param clickHandler is a function called when a teaser is clicked.
	 */
	public TeaserAdapter(pr3<? super Teaser, ? super SourceHolder, ? super Integer, ? super ClickContext, gra> clickHandler) {
		this.clickHandler = (pr3<Teaser, SourceHolder, Integer, ClickContext, gra>) clickHandler;
	}

	@Override
	public RecyclerView.e0 createViewHolder(ViewGroup parent) {
		View view = ViewFactory.inflate(parent, 2131558550, parent, false);
		// id always holds the view being looked up, so the error report names the missing one.
		int id = 2131362363;
		TextView dateView = (TextView) sr0.e(view, 2131362363);
		if (dateView != null) {
			id = 2131362364;
			TextView titleView = (TextView) sr0.e(view, 2131362364);
			if (titleView != null) {
				// The layout root must be the card; the cast throws if it is another type.
				MaterialCardView root = (MaterialCardView) view;
				TeaserItemBinding binding = new TeaserItemBinding(root, dateView, titleView);
				pr3<Teaser, SourceHolder, Integer, ClickContext, gra> clickHandler = this.clickHandler;
				return new TeaserViewHolder(binding, clickHandler);
			}
		}
		// Reached when a text view is absent; if report returns, the method returns null in place
		// of a holder.
		ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
		return null;
	}

	@Override
	public boolean isForViewType(List items, Object item) {
		// The cast throws for items that are not SourceHolder before the TeaserItem test is
		// reached.
		SourceHolder source = (SourceHolder) item;
		return source instanceof TeaserItem;
	}

	@Override
	public void bindViewHolder(Object item, RecyclerView.e0 holder, List items) {
		TeaserItem source = (TeaserItem) item;
		TeaserViewHolder viewHolder = (TeaserViewHolder) holder;
		// Recycled holders get their item replaced on every bind.
		viewHolder.item = source;
		TextView titleView = viewHolder.titleView;
		Teaser teaser = source.teaser;
		String subline;
		String text;
		// Teletext teasers whose subline is non-null and fails fo9.C combine headline and subline
		// through a format string; all other teasers show the headline alone.
		if (teaser.getType() == ContentType.TELE_TEXT_ITEM && (subline = teaser.getSubline()) != null && !fo9.C(subline)) {
			text = titleView.getContext().getString(2132017717, teaser.getHeadline(), teaser.getSubline());
		} else {
			text = teaser.getHeadline();
		}
		titleView.setText(text);
		// The date line is fn9.c applied to the teaser's title.
		viewHolder.dateView.setText(fn9.c(teaser.getTitle()));
	}

	public static final class TeaserViewHolder extends RecyclerView.e0 {
		public TeaserItem item;
		public final TextView titleView;
		public final TextView dateView;

		public TeaserViewHolder(TeaserItemBinding binding, pr3<? super Teaser, ? super SourceHolder, ? super Integer, ? super ClickContext, gra> clickHandler) {
			super(binding.root);
			MaterialCardView root = binding.root;
			this.titleView = binding.titleView;
			this.dateView = binding.dateView;
			// Click listener and foreground are set once when the holder is created, not on each
			// bind.
			root.setOnClickListener(new tb5(this, clickHandler));
			Context context = root.getContext();
			root.setForeground(ContextUtils.resolveRippleDrawable(context, false));
		}
	}
}
