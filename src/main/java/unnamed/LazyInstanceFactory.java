/*
 * Each invoke builds a new object chosen by kind. Only kind 0 is handled: it produces a
 * BookmarksAdapter for the BookmarksFragment passed as target.
 */
package unnamed;

import de.syvorix.mobile.ui.mynews.bookmarks.adapter.BookmarksAdapter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import kotlin.jvm.functions.Function0;

/**
 * One Function0 for several lazies; kind picks the branch, and target must be the type that branch
 * casts to. Its other branches were lambdas of the navigation and OkHttp libraries, which serve
 * their own.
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
                    // The cast throws ClassCastException when target is not a BookmarksFragment.
                    BookmarksFragment bookmarksFragment = (BookmarksFragment) target;
                    BookmarksFragment.Companion companion = BookmarksFragment.Companion;
                    // Every helper below receives the same fragment, except the diff callback and
                    // the no-op delegate.
                    TeaserStyle teaserStyle = new TeaserStyle(0, bookmarksFragment);
                    TeaserLayoutStyle teaserLayoutStyle = new TeaserLayoutStyle(bookmarksFragment);
                    BookmarksBannerClickHandler bannerClickHandler = new BookmarksBannerClickHandler(bookmarksFragment);
                    TeaserCallbacks teaserCallbacks = new TeaserCallbacks(bookmarksFragment);
                    BookmarkDiffCallback diffCallback = new BookmarkDiffCallback();
                    BookmarksAdapter adapter = new BookmarksAdapter(diffCallback);
                    BookmarksTeaserAdapter bookmarksTeaserAdapter = new BookmarksTeaserAdapter(teaserStyle, teaserLayoutStyle, teaserCallbacks, bookmarksFragment);
                    AdapterDelegatesManager adapterDelegatesManager = adapter.delegatesManager;
                    // Delegates are registered in this order: the teaser adapter, the follow
                    // banner, then the no-op delegate.
                    adapterDelegatesManager.addDelegate(bookmarksTeaserAdapter);
                    adapterDelegatesManager.addDelegate(new FollowBannerDelegate(bannerClickHandler));
                    adapterDelegatesManager.addDelegate(new NoOpDelegate());
                    return adapter;
                }
            default:
                // Any other kind, including a negative one, throws IllegalArgumentException naming
                // that kind.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
