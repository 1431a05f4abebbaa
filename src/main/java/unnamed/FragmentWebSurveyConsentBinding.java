/*
 * Holds the survey consent screen's views: a scrolling root around a constraint layout with the
 * consent and no-consent buttons and an info text. The constructor stores them once, and getRoot
 * returns the ScrollView for the ViewBinding contract.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of fragment_web_survey_consent: its buttons, its info link and its content. */
public final class FragmentWebSurveyConsentBinding implements ViewBinding {
    public final ScrollView root;
    public final Button consent;
    public final TextView consentInfo;
    public final ConstraintLayout contentContainer;
    public final Button noConsent;

    /**
     * consent and noConsent are both Buttons, so swapping them in a call still compiles.
     */
    public FragmentWebSurveyConsentBinding(ScrollView root, Button consent, TextView consentInfo,
            ConstraintLayout contentContainer, Button noConsent) {
        this.root = root;
        this.consent = consent;
        this.consentInfo = consentInfo;
        this.contentContainer = contentContainer;
        this.noConsent = noConsent;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
