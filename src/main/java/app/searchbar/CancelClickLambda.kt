/*
 * Turns a view click into a call of the cancel callback.
 */
package app.searchbar

import android.view.View

class CancelClickLambda(
    val onCancel: () -> Unit
): (View) -> Unit {
    override fun invoke(it: View) = onCancel.invoke()
}
