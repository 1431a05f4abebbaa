/*
 * SurveyPrompt subtype that carries the survey URL and an optional version.
 */
package de.syvorix.mobile.base.model.survey

data class ShowSurveyPrompt(val surveyUrl: String, val surveyVersion: String?) : SurveyPrompt()
