/*
 * One click listener serves two screens, chosen by kind. Kind 0 casts target to MyNewsFragment and
 * posts the BOOKMARK_DELETE fragment result. Any other kind casts it to SettingsFragment, tracks
 * the consent action and starts the consent activity by class name.
 */
package unnamed;

import android.view.View;

import android.content.Intent;

import androidx.core.os.BundleKt;

import de.syvorix.mobile.ui.mynews.MyNewsFragment;
import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;

import kotlin.Pair;

/** Kind 0 confirms the deletion of the selected bookmarks; any other kind opens the consent settings. */
public final class CombinedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CombinedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must match the kind; a mismatched pair throws ClassCastException at the cast.
        if (kind == 0) {
            // Posts BOOKMARK_DELETE_RESULT with the value true.
            ((MyNewsFragment) target).getChildFragmentManager().setFragmentResult("BOOKMARK_DELETE", BundleKt.bundleOf(new Pair<>("BOOKMARK_DELETE_RESULT", Boolean.TRUE)));
            return;
        }
        SettingsFragment fragment = (SettingsFragment) target;
        SettingsFragment.trackAction$default(fragment, TrackingEvent.MY_NEWS_SETTINGS_CONSENT, null, null, 30);
        // The activity is named by a string, so a wrong name surfaces only when startActivity
        // runs, as ActivityNotFoundException.
        fragment.startActivity(new Intent().setClassName(fragment.requireContext(), "de.syvorix.mobile.ui.cmp.CmpActivity"));
    }
}
