package app.about

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import helpers.ActivityHelper

/**
 * The settings tab's "rate us" row: shows the in-app review when its flow is ready and the row sits
 * in an activity, else opens the app's store page.
 */
fun Context.rateUs(manager: ReviewManager, reviewInfo: ReviewInfo?, view: View) {
    val activity = view.context as? Activity
    if (reviewInfo != null && activity != null) manager.launchReviewFlow(activity, reviewInfo)
    else ActivityHelper.openUrl(this, "https://play.google.com/store/apps/details?id=$packageName")
}
