/*
 * Forwards a click on a news group row to the teaser callback, passing the item the holder has
 * bound at the moment of the click.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickForwarder implements View.OnClickListener {
    public final NewsGroupAdapterDelegate.NewsGroupViewHolder holder;
    public final Function1 onTeaserClick;

    public ClickForwarder(NewsGroupAdapterDelegate.NewsGroupViewHolder newsGroupViewHolder, Function1 function1) {
        this.holder = newsGroupViewHolder;
        this.onTeaserClick = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ModuleTrack teaserMeta = this.holder.item;
        // If the holder has no item bound yet, the click is dropped, so the callback is never
        // invoked with null.
        if (teaserMeta != null) {
            this.onTeaserClick.invoke(teaserMeta);
        }
    }
}
