package app.settings2

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.Image3dBottomSheetFragment
import com.elmerio.filahah.R
import extensions.dpToPx

/**
 * Sizes a bottom sheet once its dialog is shown: type 0 sets the sheet's height from the screen height
 * minus an 80f offset, any other type gives the 3D image sheet two thirds of the screen height.
 */
class BottomSheetShowListener(private val fragment: BaseBottomSheetFragment, private val type: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when(type) {
            0 -> {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                    val height = getDisplayHeight()
                    // Height is the screen height minus 80dp; if the fragment has no view yet, no
                    // offset is subtracted.
                    behavior.peekHeight = height - (fragment.view?.dpToPx(80f) ?: 0)
                }
            }
            else -> {
                // Any type other than 0 throws ClassCastException unless the fragment is an
                // Image3dBottomSheetFragment.
                fragment as Image3dBottomSheetFragment
                val displayMetrics = Resources.getSystem().displayMetrics
                // Two thirds of the screen height, e.g. 2400px gives 1600px.
                val height = displayMetrics.heightPixels.toDouble() / 1.5
                fragment.view?.let {
                    val bottomSheetDialog = dialog as BottomSheetDialog?
                    bottomSheetDialog?.setContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt()))
                }
            }
        }

    }

    /**
     * Uses the system display metrics, the full screen height rather than the window's.
     */
    private fun getDisplayHeight() = Resources.getSystem().displayMetrics.heightPixels
}
