package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final NewsGroupAdapter.NewsGroupViewHolder holder;
    public final Function1 onTeaserClick;

    public ClickForwarder(NewsGroupAdapter.NewsGroupViewHolder newsGroupViewHolder, Function1 function1) {
        this.holder = newsGroupViewHolder;
        this.onTeaserClick = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TeaserMeta teaserMeta = this.holder.teaser;
        // The teaser is read at click time, and clicks while it is null are ignored.
        if (teaserMeta != null) {
            this.onTeaserClick.invoke(teaserMeta);
        }
    }
}
