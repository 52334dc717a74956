/*
 * Click handler holding an intro-images activity and a type code; a click on any view it is
 * attached to sends that activity on to its main screen.
 */
package app.intro;

import android.view.View;

import app.util.AppHelpers;

import com.elmerio.controller.activities.introImages.IntroImagesActivity;

public final class IntroImagesClickListener implements View.OnClickListener {

    public final int type;
    public final IntroImagesActivity activity;

    @Override
    public final void onClick(View view) {
        // Type 0 and every other value run the same steps, so the type passed to the constructor
        // does not change the outcome.
        switch(this.type){
            case 0:
                IntroImagesActivity introImagesActivity = this.activity;
                final int defaultValue = IntroImagesActivity.defaultValue;
                AppHelpers.checkNotNullParam(introImagesActivity, "this$0");
                introImagesActivity.openMainActivity();
                return;
            default:
                IntroImagesActivity introImagesActivity2 = this.activity;
                final int defaultValue2 = IntroImagesActivity.defaultValue;
                AppHelpers.checkNotNullParam(introImagesActivity2, "this$0");
                introImagesActivity2.openMainActivity();
                return;
        }
    }

    public IntroImagesClickListener(IntroImagesActivity introImagesActivity, int i) {
        this.type = i;
        this.activity = introImagesActivity;
    }

}
