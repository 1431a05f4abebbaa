package unnamed;

import android.view.View;

public final class FollowBannerClickListener implements View.OnClickListener {
    public final FollowBannerDelegate delegate;

    public FollowBannerClickListener(FollowBannerDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        delegate.getViewModelRef().onBannerClick();
    }
}
