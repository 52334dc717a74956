/*
 * Static wrappers that resolve a colour or drawable resource id against a context.
 */
package p2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/** Colour and drawable resources of a context (ContextCompat / AppCompatResources). */
object ContextColors {
    @JvmStatic fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    object DrawableLoader {
        // AppCompatResources also inflates vector drawables on older platform versions and may
        // return null.
        @JvmStatic fun getDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
    }
}
