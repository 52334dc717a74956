/*
 * One class serves both listener roles, and kind decides which one acts: a kind 1 instance ignores
 * failure and a kind 2 instance ignores completion.
 */
package app.about

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

/**
 * The rate-us row's listeners on the in-app review task: kind 1 on completion (a review info serves
 * one launch, so it is dropped), kind 2 on failure (the store page opens instead, as [rateUs] does).
 */
class RateUsTaskListener(private val view: RateUsView, private val kind: Int) : OnCompleteListener<Void>, OnFailureListener {
    override fun onComplete(task: Task<Void>) {
        if (kind == 1) view.reviewInfo = null
    }

    override fun onFailure(e: Exception) {
        // Passing a null reviewInfo sends rateUs down its store-page branch.
        if (kind == 2) view.context.rateUs(view.manager, null, view)
    }
}
