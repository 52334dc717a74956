/*
 * Keeps the intro carousel's adapter in the view model instead of the view.
 */
package com.elmerio.controller.activities.introImages

import com.elmerio.utils.BaseViewModel
import app.intro.IntroAdapter

class IntroImagesViewModel : BaseViewModel() {

    val adapter = IntroAdapter()
}
