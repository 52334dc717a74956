// Stand-in for Intercom's survey customization model (Intercom is not served): the two colours and flags it is
// built with.
package io.intercom.android.sdk.survey.model;

import runtime.ConstructorMarker;

public final class SurveyCustomization {
    public final String backgroundColor;
    public final String buttonColor;

    /**
     * Ignores flags, so flagged arguments never get defaults.
     */
    public SurveyCustomization(String backgroundColor, String buttonColor, int flags, ConstructorMarker marker) {
        this.backgroundColor = backgroundColor;
        this.buttonColor = buttonColor;
    }
}
