/*
 * Rx mapping function that turns a fetched SurveyInfo into either a ShowSurveyPrompt, carrying the
 * survey URL and the version given at construction, or a NoSurveyPrompt.
 */
package de.syvorix.mobile.base.data.rest;

import de.syvorix.mobile.base.model.survey.NoSurveyPrompt;
import de.syvorix.mobile.base.model.survey.ShowSurveyPrompt;
import de.syvorix.mobile.base.model.survey.SurveyInfo;
import de.syvorix.mobile.base.model.survey.SurveyPrompt;

import io.reactivex.functions.Function;

final class SurveyPromptMapper implements Function<SurveyInfo, SurveyPrompt> {

    private final String surveyVersion;

    SurveyPromptMapper(String surveyVersion) {
        this.surveyVersion = surveyVersion;
    }

    @Override
    public SurveyPrompt apply(SurveyInfo t) {
        // Both conditions must hold, so a shown layer without a URL still maps to NoSurveyPrompt.
        if (t.getShowLayer() && t.getSurveyUrl() != null) {
            return new ShowSurveyPrompt(t.getSurveyUrl(), surveyVersion);
        } else {
            return new NoSurveyPrompt();
        }
    }

}
