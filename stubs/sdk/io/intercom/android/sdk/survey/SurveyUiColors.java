// Stand-in for Intercom's survey colours (Intercom is not served): the two colours of a customization.
package io.intercom.android.sdk.survey;

public final class SurveyUiColors {
    public final String background;
    public final String button;

    public SurveyUiColors(String background, String button) {
        this.background = background;
        this.button = button;
    }
}
