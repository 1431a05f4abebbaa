/*
 * Callback whose kind picks both the target's type and the action. Kind 0 binds teaser data into a
 * category fragment. Kind 1 refreshes the bookmark entry in a web fragment's toolbar menu from
 * browser state. Any other kind stores node coordinates in a placeable holder.
 */
package unnamed;

import android.view.Menu;

import de.syvorix.mobile.ui.category.CategoryFragment;
import de.syvorix.mobile.ui.web.zdfbrowser.BrowserState;
import de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebFragment;

public final class FragmentActionHandler implements Function1 {

    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                CategoryFragment fragment = (CategoryFragment) this.target;
                TeaserMeta bindings = (TeaserMeta) param;
                DelegatedProperty<Object>[] categoryProperties = CategoryFragment.bindingProperties;
                // Null check, so a null argument throws before any binding happens.
                bindings.getClass();
                CategoryBinder.bind(fragment, bindings);
                break;
            case 1:
                ExozetWebFragment fragment1 = (ExozetWebFragment) this.target;
                BrowserState state = (BrowserState) param;
                DelegatedProperty<Object>[] webProperties = ExozetWebFragment.bindingProperties;
                state.getClass();
                Menu menu = fragment1.getBinding().toolbar.getMenu();
                // The toolbar menu must exist, because a null menu throws before the update.
                menu.getClass();
                ExozetWebFragment.updateBookmarkMenu(menu, state);
                break;
            // Every kind other than 0 or 1 lands here, so the target and argument must be of these
            // types or the casts fail.
            default:
                PlaceableHolder holder = (PlaceableHolder) this.target;
                NodeCoordinates coordinates = (NodeCoordinates) param;
                holder.setValue(coordinates);
                break;
        }

        return Unit.INSTANCE;
    }

    public FragmentActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
