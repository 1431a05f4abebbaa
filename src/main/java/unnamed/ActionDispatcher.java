/*
 * Routes a one-argument callback to one of three behaviours picked by mode, casting the stored
 * target and the argument to the types that branch needs. Mode 0 reacts to a Resource for
 * MainActivity. Mode 1 reloads search results for SearchResultPageFragment. Any other mode updates
 * a node of type b from a Boolean. The first two branches return Unit; the last returns whether it
 * acted, so the caller sees false when there was nothing to update.
 */
package unnamed;

import android.view.View;

import de.syvorix.mobile.ui.MainActivity;

import java.util.List;

public final class ActionDispatcher implements Function1 {
    /**
     * Picks the branch in invoke: 0 and 1 have their own cases and every other value falls to the
     * default branch. The target must match the type that branch casts to, or a ClassCastException
     * follows.
     */
    public final int mode;
    public final Object dispatcher;

    public ActionDispatcher(int m, Object target) {
        this.mode = m;
        this.dispatcher = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                MainActivity activity = (MainActivity) dispatcher;
                Resource resource = (Resource) value;
                int index = MainActivity.DEFAULT_INDEX;
                // Both Success and Loading make the bottom navigation visible (0 is View.VISIBLE);
                // any other Resource leaves the navigation and the stored config untouched.
                if (resource instanceof Resource.Success || resource instanceof Resource.Loading) {
                    activity.getBottomNav().setVisibility(0);
                    UpdateConfig config = (UpdateConfig) resource.getData();
                    // A Resource may carry no data, so the config is stored and the update dialog
                    // shown only when data is present.
                    if (config != null) {
                        activity.updateConfig = config;
                        activity.showUpdateDialog(activity, config);
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                SearchResultPageFragment fragment = (SearchResultPageFragment) dispatcher;
                View view = (View) value;
                fragment.focusManager.clearFocus();
                String query = fragment.query;
                // A non-empty stored query selects paging: the next page is requested together
                // with the items the adapter currently lists. A null or empty query starts a fresh
                // search with the navigation argument's query and the content type.
                if (query != null && query.length() != 0) {
                    SearchResultContentViewModel viewModel = fragment.getViewModel();
                    ItemListAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        // Throws to report the uninitialised property, so the throw on the next
                        // line is never reached.
                        Intrinsics.throwUninitialized("searchResultAdapter");
                        throw null;
                    }
                    List items = adapter.differ.f;
                    items.getClass();
                    viewModel.loadNextPageSearchResults(query, items);
                } else {
                    SearchResultContentViewModel viewModel = fragment.getViewModel();
                    String searchQuery = ((SearchArgs) fragment.args.getValue()).searchQuery;
                    ContentType contentType = fragment.contentType;
                    if (contentType == null) {
                        Intrinsics.throwUninitialized("contentType");
                        throw null;
                    }
                    viewModel.loadSearchResults(searchQuery, contentType);
                }

                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.text.modifiers.b node = (androidx.compose.foundation.text.modifiers.b) dispatcher;
                boolean enabledValue = (Boolean) value;
                boolean handled = false;
                androidx.compose.foundation.text.modifiers.b.a substitution = node.E;
                // When E is null nothing is called or invalidated, and the branch returns false.
                if (substitution != null) {
                    Function1 callback = node.A;
                    if (callback != null) {
                        callback.invoke(substitution);
                    }

                    // E is read again after the callback, so the Boolean goes to whatever E holds
                    // at that point and is skipped if E has become null.
                    androidx.compose.foundation.text.modifiers.b.a current = node.E;
                    if (current != null) {
                        current.c = enabledValue;
                    }

                    // Measure, then layout, then the node's own invalidation are requested, so the
                    // written value is picked up on the next pass.
                    LayoutNodes.requireLayoutNode(node).invalidateMeasure();
                    LayoutNodes.requireLayoutNode(node).invalidateLayout();
                    NodeUtils.invalidateIfNeeded(node);
                    handled = true;
                }

                return handled;
            }
        }
    }
}
