package unnamed;

import android.view.View;

import android.content.Intent;

import de.syvorix.mobile.ui.mynews.settings.SettingsFragment;

/** Opens the consent settings. */
public final class CombinedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CombinedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = (SettingsFragment) target;
        SettingsFragment.trackAction$default(fragment, TrackingEvent.MY_NEWS_SETTINGS_CONSENT, null, null, 30);
        fragment.startActivity(new Intent().setClassName(fragment.requireContext(), "de.syvorix.mobile.ui.cmp.CmpActivity"));
    }
}
