package de.syvorix.mobile.base.model.survey;

import b.d.b.g;

public abstract class SurveyPrompt {
    private SurveyPrompt() {
    }

    /**
     * The private constructor is out of reach for subclasses, so they all come through here; the
     * argument is ignored.
     */
    public SurveyPrompt(g marker) {
        this();
    }
}
