// Stand-in for Intercom's BackgroundUtils (io.intercom.android:intercom-sdk-base, not served by the registry
// here): only a(view, animator), which app/ui/util/AnimatorUpdater calls for modes other than height and width.
// It sets the animator's current colour value as the view's background.
package io.intercom.android.sdk.utilities;

import android.animation.ValueAnimator;
import android.view.View;

public final class BackgroundUtils {

    private BackgroundUtils() {
    }

    public static void a(View view, ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        if (value instanceof Integer) {
            view.setBackgroundColor((Integer) value);
        }
    }
}
