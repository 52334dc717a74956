// Stand-in for Smartlook (com.smartlook.android:smartlook-analytics), not served by the registry here: the log messages of its base API.
// Recording is not rebuilt; only the members the app calls.
package com.smartlook.sdk.smartlook;

import android.view.View;

import com.smartlook.sdk.smartlook.analytic.automatic.annotation.ViewState;
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingMode;
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingModeOption;
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.SmartlookSensitivity;

import java.util.Arrays;

public class SmartlookBase {
    public static String b(SmartlookSensitivity sensitivity, Class<?>[] classes) {
        return "setViewClassSensitivity(): sensitivity=" + sensitivity + ", classes=" + Arrays.toString(classes);
    }

    public static String R(String name, ViewState state) {
        return "trackNavigationEvent(): name=" + name + ", state=" + state;
    }

    public static String T(SmartlookSensitivity sensitivity, View[] views) {
        return "setViewSensitivity(): sensitivity=" + sensitivity + ", views=" + Arrays.toString(views);
    }

    public static String N(RenderingMode mode, RenderingModeOption option) {
        return "setRenderingMode(): mode=" + mode + ", option=" + option;
    }
}
