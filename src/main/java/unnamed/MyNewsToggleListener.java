/*
 * Swaps the page that My News shows whenever the selection switch changes, and then resets the
 * header for the new page.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import de.syvorix.mobile.ui.common.SelectionSwitch;
import de.syvorix.mobile.ui.mynews.MyNewsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shows the page that the switch selects: my topics on the left, the bookmarks on the right. */
public final class MyNewsToggleListener implements Function2<SelectionSwitch.Selection, Boolean, Unit> {
    public final MyNewsFragment fragment;

    public MyNewsToggleListener(MyNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(SelectionSwitch.Selection selection, Boolean fromUser) {
        // A new page fragment is built on every call; fromUser is not read, so switches made in
        // code and switches made by the user behave the same.
        Fragment page = selection == SelectionSwitch.Selection.LEFT ? new MyNewsPageView() : new BookmarksFragment(null);
        fragment.getChildFragmentManager().beginTransaction().replace(2131362655, page).commit();
        // The header's edit action is hidden after each switch and the app bar is expanded.
        fragment.setActionVisible(false);
        fragment.expandAppBar();
        return Unit.INSTANCE;
    }
}
