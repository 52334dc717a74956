/*
 * Injection contract the generated component is cast to so it can fill an IntroImagesActivity.
 */
package app.intro;

import com.elmerio.controller.activities.introImages.IntroImagesActivity;

public interface IntroImagesComponent {

    void inject(IntroImagesActivity introImagesActivity);
}
