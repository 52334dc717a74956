/*
 * Context-available callback that performs the activity's one-time injection; the base activity
 * registers it in its constructor, so injection happens as soon as a context exists.
 */
package app.intro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.elmerio.controller.activities.introImages.IntroImagesActivity;

public final class IntroImagesContextListener implements OnContextAvailableListener {
    public final IntroImagesBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        IntroImagesBaseActivity introImagesBaseActivity = this.activity;
        // Reads and sets the same injected flag as inject(), so whichever runs first injects and
        // the other does nothing.
        if (!introImagesBaseActivity.injected) {
            introImagesBaseActivity.injected = true;
            ((IntroImagesComponent) introImagesBaseActivity.generatedComponent()).inject((IntroImagesActivity) introImagesBaseActivity);
        }
    }

    public IntroImagesContextListener(IntroImagesBaseActivity introImagesBaseActivity) {
        this.activity = introImagesBaseActivity;
    }

}
