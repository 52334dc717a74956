/*
 * View-tree helpers for Robolectric tests that find the fragment a user sees, tap a view by its
 * text, and find the first shown view of a type.
 */
package start

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

/** The screen on top of the open tab of a main screen (its visible navigation host). */
fun FragmentActivity.topFragment(): Fragment? = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
    .firstOrNull { it.isVisible }?.childFragmentManager?.let { it.primaryNavigationFragment ?: it.fragments.lastOrNull() }

/** Taps the visible view under [root] that shows [text], or its nearest clickable parent. */
fun clickText(root: View, text: String) {
    var view = AppHarness.viewWithText(root, text) ?: throw AssertionError("'$text' is not shown in ${AppHarness.texts(root)}")
    // Climbs to the nearest clickable ancestor so text inside a row taps the row; if none is
    // clickable, the topmost view gets the click.
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
}

/** The first visible view of type [T] under [root], depth first. */
inline fun <reified T : View> firstView(root: View): T? = firstView(root, T::class.java)

fun <T : View> firstView(root: View, type: Class<T>): T? = when {
    // A view that is not VISIBLE ends the search down its branch, so nothing inside a hidden
    // parent is returned.
    root.visibility != View.VISIBLE -> null
    type.isInstance(root) -> type.cast(root)
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { firstView(root.getChildAt(it), type) }
    else -> null
}
