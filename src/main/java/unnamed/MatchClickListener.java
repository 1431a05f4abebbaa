package unnamed;

import android.view.View;

import de.syvorix.common.model.remote.Teaser;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A click on a match of the match bar: reports the match last bound to the holder, the match
 * bar's teaser and the holder's position.
 */
public final class MatchClickListener implements View.OnClickListener {
    public final Function3<? super Match, ? super Teaser, ? super Integer, Unit> clickListener;
    public final MatchTeaserDelegate.TeaserViewHolder holder;
    public final Teaser teaser;

    public MatchClickListener(Function3<? super Match, ? super Teaser, ? super Integer, Unit> clickListener, MatchTeaserDelegate.TeaserViewHolder holder, Teaser teaser) {
        this.clickListener = clickListener;
        this.holder = holder;
        this.teaser = teaser;
    }

    @Override
    public final void onClick(View view) {
        if (holder.item != null) {
            clickListener.invoke(holder.item, teaser, holder.getBindingAdapterPosition());
        }
    }
}
