/*
 * A FrameLayout that creates a progress indicator and a transparent, initially hidden overlay
 * whose click listener is PlaceholderClickListener.noOpLoading. It applies subContainerParams to
 * subContainer when that is a ViewGroup. Neither view is added as a child here.
 */
package app.ui.progress

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.events.PlaceholderClickListener
import layout.LayoutParamsFactory
import com.elmerio.view.customProgress.CustomProgress

open class ProgressWrapper<T> @JvmOverloads
constructor(context: Context, val subContainer: T? = null): FrameLayout(context, null) {

    internal val progressPar: CustomProgress = CustomProgress(context, null)
    internal val progressParContainer: FrameLayout = FrameLayout(context).apply {
        setBackgroundColor(Color.TRANSPARENT)
        setOnClickListener(PlaceholderClickListener.noOpLoading)
        visibility = View.GONE
        layoutParams = LayoutParamsFactory.createLinearParams(1, 1)
    }
    internal val subContainerParams = LayoutParamsFactory.createLinearParams(1, 1)

    companion object {
        const val defaultFlags = 0
    }

    // Runs after the property initializers, so subContainerParams already exists; a subContainer
    // that is not a ViewGroup is left untouched.
    init {
        (subContainer as? ViewGroup)?.layoutParams = subContainerParams
    }
}
