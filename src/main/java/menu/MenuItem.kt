/*
 * Holds the optional text, icon and click listener of one menu entry.
 */
package menu

import android.graphics.drawable.Drawable
import android.view.View.OnClickListener

data class MenuItem(
    val text: String? = null,
    val icon: Drawable? = null,
    val onClickListener: OnClickListener? = null,
)
