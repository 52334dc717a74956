/*
 * Both conditions must hold for the review: a non-null ReviewInfo and an activity. The store
 * fallback uses this context's own package name as the details id.
 */
package app.about

import android.content.Context
import android.view.View
import a0.ViewUtils
import app.ui.util.ActionClickListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import helpers.ActivityHelper

/**
 * The settings tab's "rate us" row: runs the in-app review (the click listener's review branch) when
 * its flow is ready and the row sits in an activity, else opens the app's store page.
 */
fun Context.rateUs(manager: ReviewManager, reviewInfo: ReviewInfo?, view: View) {
    // findActivity unwraps ContextWrapper layers, so a view inflated under a wrapped context still
    // finds its activity.
    val activity = ViewUtils.findActivity(view.context)
    if (reviewInfo != null && activity != null) ActionClickListener(view, 11).onClick(view)
    else ActivityHelper.openUrl(this, "https://play.google.com/store/apps/details?id=$packageName")
}
