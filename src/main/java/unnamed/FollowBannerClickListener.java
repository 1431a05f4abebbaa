/*
 * Forwards any click on its view to the banner click handler; the handler is fetched from the
 * delegate at click time rather than cached.
 */
package unnamed;

import android.view.View;

public final class FollowBannerClickListener implements View.OnClickListener
{
    public final FollowBannerDelegate delegate;
    
    public FollowBannerClickListener(final FollowBannerDelegate delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void onClick(final View view) {
        this.delegate.getClickHandler().onBannerClick();
    }
}
