/*
 * Walks up from a view through bs6.g, returning the first f4b found under the tag
 * R.id.view_tree_view_model_store_owner. It returns null once a parent is not a View and nothing
 * has been found.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.pelrivo.breakingpush.R;

public final class ViewTreeViewModelStoreOwner
{
	
	public static final f4b get(View localView) {
        // A null starting view throws NullPointerException here, before the loop.
        localView.getClass();
        while (localView != null) {
            Object tag = localView.getTag(R.id.view_tree_view_model_store_owner);
            f4b owner;
            // A tag of any other type counts as absent, and the walk continues upward.
            if (tag instanceof f4b) {
                owner = (f4b) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            ViewParent parent = bs6.g(localView);
            if (parent instanceof View) {
                localView = (View) parent;
            } else {
                localView = null;
            }
        }
        return null;
	}
	
}
