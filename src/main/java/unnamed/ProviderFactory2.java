package unnamed;

import de.syvorix.mobile.App;

public final class ProviderFactory2 implements xq3 {
    public final int id;

    public ProviderFactory2(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Id 0 yields the bookmarks factory from the app component. Any other id returns null.
        switch (id) {
            case 0:
        {
            BookmarksFragment.Companion companion = BookmarksFragment.Companion;
            AppComponent component = App.component;
            return App.Companion.getComponent().getBookmarksFactory(); }
            default:
        {
            ys2 value = ce5.a;
            return null; }
        }
    }
}
