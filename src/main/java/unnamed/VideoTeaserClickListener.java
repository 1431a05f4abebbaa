package unnamed;

import android.view.View;

import de.syvorix.common.model.remote.Teaser;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hands a click on a teaser of the stage's row on with its position and teaser.
 */
public final class VideoTeaserClickListener implements View.OnClickListener {
    public final TeaserVideoDelegate.VideoTeaserViewHolder holder;
    public final Function2<? super Integer, ? super Teaser, Unit> onItemClick;

    public VideoTeaserClickListener(TeaserVideoDelegate.VideoTeaserViewHolder holder, Function2<? super Integer, ? super Teaser, Unit> onItemClick) {
        this.holder = holder;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onClick(View view) {
        onItemClick.invoke(holder.getBindingAdapterPosition(), holder.getVideoTeaser().teaser);
    }
}
