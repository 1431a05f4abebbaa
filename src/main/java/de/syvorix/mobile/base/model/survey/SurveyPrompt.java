/*
 * Abstract base for survey prompts with no state; the public constructor ignores its marker
 * argument and delegates to the protected one.
 */
package de.syvorix.mobile.base.model.survey;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SurveyPrompt {
    protected SurveyPrompt() {
    }

    public SurveyPrompt(DefaultConstructorMarker marker) {
        this();
    }
}
