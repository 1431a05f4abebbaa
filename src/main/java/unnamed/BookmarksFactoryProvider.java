/*
 * Supplies the bookmarks factory on demand through Function0: invoke returns the app component's
 * getBookmarksFactory() when id is 0, and null for any other id.
 */
package unnamed;

import de.syvorix.mobile.App;

import kotlin.jvm.functions.Function0;

public final class BookmarksFactoryProvider implements Function0 {
    public final int id;

    public BookmarksFactoryProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
        {
            BookmarksFragment.Companion companion = BookmarksFragment.Companion;
            AppComponent component = App.component;
            return App.ComponentHolder.getComponent().getBookmarksFactory(); }
            default:
        {
            return null; }
        }
    }
}
