package unnamed;

import android.view.View;

import androidx.navigation.Navigation;

import de.syvorix.mobile.R;
import de.syvorix.mobile.ui.settingsdetails.disclaimer.DisclaimerType;

/** Closes the dialog and opens the privacy policy, which tells how the survey's data is used. */
public final class ConsentInfoClickListener implements View.OnClickListener {
    public final WebSurveyConsentFragment fragment;

    public ConsentInfoClickListener(WebSurveyConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment)
                .navigate(new DisclaimerDirections(DisclaimerType.PRIVACY_POLICY));
        fragment.dismiss();
    }
}
