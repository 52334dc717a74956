// Stand-in for Intercom's survey view-model helpers (Intercom is not served): a customization's colours.
package io.intercom.android.sdk.survey;

import io.intercom.android.sdk.survey.model.SurveyCustomization;

public final class SurveyViewModelKt {
    private SurveyViewModelKt() {
    }

    public static SurveyUiColors toSurveyUiColors(SurveyCustomization customization) {
        return new SurveyUiColors(customization.backgroundColor, customization.buttonColor);
    }
}
