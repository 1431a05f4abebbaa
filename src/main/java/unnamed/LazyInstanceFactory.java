package unnamed;

import okhttp3.internal.ws.RealWebSocket;

/**
 * One Function0 for several lazies; kind picks the branch, and target must be the type that branch
 * casts to.
 */
public final class LazyInstanceFactory implements Function0 {
    public final int kind;
    public final Object target;

    public LazyInstanceFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    BookmarksFragment bookmarksFragment = (BookmarksFragment) target;
                    BookmarksFragment.Companion companion = BookmarksFragment.COMPANION;
                    TeaserStyle teaserStyle = new TeaserStyle(0, bookmarksFragment);
                    TeaserLayoutStyle teaserLayoutStyle = new TeaserLayoutStyle(bookmarksFragment);
                    ViewModelRef viewModelRef = new ViewModelRef(bookmarksFragment);
                    TeaserCallbacks teaserCallbacks = new TeaserCallbacks(bookmarksFragment);
                    BookmarkDiffCallback diffCallback = new BookmarkDiffCallback();
                    // Each call builds a new adapter; delegates are added in this order, with
                    // NoOpDelegate last.
                    DelegationAdapter adapter = new BookmarksAdapter(diffCallback);
                    BookmarksTeaserAdapter bookmarksTeaserAdapter = new BookmarksTeaserAdapter(teaserStyle, teaserLayoutStyle, teaserCallbacks, bookmarksFragment);
                    AdapterDelegatesManager adapterDelegatesManager = adapter.delegatesManager;
                    adapterDelegatesManager.addDelegate(bookmarksTeaserAdapter);
                    adapterDelegatesManager.addDelegate(new FollowBannerDelegate(viewModelRef));
                    adapterDelegatesManager.addDelegate(new NoOpDelegate());
                    return adapter;
                }
            case 1:
                {
                    String str = (String) ((DeepLinkMatcher) target).valueState.getValue();
                    // Null when the matcher holds no value.
                    return str != null ? new ValueWrapper(str, 0) : null;
                }
            // Every kind other than 0 and 1 treats target as a RealWebSocket.
            default:
                return RealWebSocket.b((RealWebSocket) target);
        }
    }
}
