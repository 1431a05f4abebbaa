package unnamed;

import android.view.View;

/** No consent: closes the dialog without the survey. */
public final class DeclineClickListener implements View.OnClickListener {
    public final WebSurveyConsentFragment fragment;

    public DeclineClickListener(WebSurveyConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
