/*
 * Handles a survey offer. Given a SurveyInfo with a consent URL, it shows a
 * WebSurveyConsentFragment that carries the URL, clears the view model's pending survey, and
 * reports the survey as shown to the tracker. A null SurveyInfo or a null URL does nothing. Unit
 * is returned either way.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import de.syvorix.mobile.ui.MainActivity;

/**
 * Shows the survey consent dialog on a MainActivity (classId 0; the text node callback that R8
 * merged in here as 1 is TextSubstitutionCallback).
 */
public final class ActionCallback implements Function1 {
    public final int classId;
    public final Object target;

    public ActionCallback(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.classId;
        Object targetObject = this.target;
        // The switch has only a default branch, so every classId reaches the survey code and
        // target is always cast to MainActivity.
        switch (id) {
            default:
                MainActivity mainActivity = (MainActivity) targetObject;
                SurveyInfo surveyInfo = (SurveyInfo) obj;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                if (surveyInfo != null) {
                    String url = surveyInfo.getConsentUrl();
                    if (url != null) {
                        WebSurveyConsentFragment.COMPANION.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putString("web_survey_consent_url", url);
                        WebSurveyConsentFragment webSurveyConsentFragment = new WebSurveyConsentFragment();
                        webSurveyConsentFragment.setArguments(bundle);
                        webSurveyConsentFragment.show(mainActivity.getSupportFragmentManager(), null);
                        MainViewModel mainViewModel = mainActivity.getMainViewModel();
                        // The pending survey is cleared only after the dialog has been handed to
                        // the fragment manager. The tracker key read below concatenates to
                        // "surveyConfig_id".
                        mainViewModel.pendingSurvey.set(null);
                        mainViewModel.surveyTracker.onSurveyShown(mainViewModel.surveyPreferences.prefs.getString("surveyConfig_" + "id", null));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
