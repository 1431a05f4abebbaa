package unnamed;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A press on a bookmark row outside edit mode opens its teaser through the app's link to it, when
 * the navigation graph knows that link.
 */
public final class TeaserLayoutStyle implements Function1<BookmarkEntity, Unit> {
    public final BookmarksFragment fragment;

    public TeaserLayoutStyle(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(BookmarkEntity bookmark) {
        if (!fragment.getViewModel().getUiState().getValue().isEditMode()) {
            openLink(fragment, bookmark.sharingUrl);
        }
        return Unit.INSTANCE;
    }

    /** Opens a teaser's link in the app, when the navigation graph leads it to a screen. */
    public static void openLink(Fragment fragment, String url) {
        if (url == null) {
            return;
        }
        Uri link = Uri.parse(url);
        NavController navController = NavHostFragment.findNavController(fragment);
        if (navController.getGraph().hasDeepLink(link)) {
            navController.navigate(link);
        }
    }
}
