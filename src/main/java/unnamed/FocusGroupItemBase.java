/*
 * Base type whose nested FocusGroupItem pairs a focus-group recycler view with the focus callback
 * used for it.
 */
package unnamed;

import de.syvorix.mobile.ui.common.focus.FocusGroupRecyclerView;

public abstract class FocusGroupItemBase {

    public static final class FocusGroupItem extends FocusGroupItemBase {

        public final FocusGroupRecyclerView recyclerView;

        public final FocusSupport.Callback callback;

        public FocusGroupItem(FocusGroupRecyclerView recyclerView, FocusSupport.Callback callback) {
            this.recyclerView = recyclerView;
            this.callback = callback;
        }
    }
}
