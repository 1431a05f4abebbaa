/*
 * Concrete SurveyPrompt variant with no data, created through the superclass's public marker
 * constructor with null.
 */
package de.syvorix.mobile.base.model.survey;

public final class NoSurveyPrompt extends SurveyPrompt {
    public NoSurveyPrompt() {
        super(null);
    }
}
