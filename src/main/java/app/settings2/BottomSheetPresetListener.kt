/*
 * Applies a preset layout to a Material bottom sheet when its dialog is shown. Each shared
 * instance carries a preset number, and onShow uses it to adjust the sheet's behavior after
 * finding the sheet view inside the dialog. Preset 0 opens the sheet fully expanded. Every other
 * value sets the peek height to the full screen height.
 */
package app.settings2

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elmerio.filahah.R

class BottomSheetPresetListener(private val type: Int) : DialogInterface.OnShowListener {

    /**
     * These instances hold no state besides the preset number, so one listener can serve any
     * number of dialogs.
     */
    companion object {
        @JvmStatic
        val expanded = BottomSheetPresetListener(0)

        @JvmStatic
        val loyaltyFullHeight = BottomSheetPresetListener(1)

        @JvmStatic
        val giftFullHeight = BottomSheetPresetListener(2)
    }

    /**
     * The dialog is cast to BottomSheetDialog, so this listener must only be attached to one. When
     * the sheet view is not found, nothing changes.
     */
    override fun onShow(dialog: DialogInterface?) {
        when (type) {
            0 -> {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            1 -> {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                    // Resources.getSystem() reports the whole screen's metrics rather than the
                    // app's, so a 2400-pixel-tall screen gives a 2400-pixel peek.
                    val height = Resources.getSystem().displayMetrics.heightPixels
                    behavior.peekHeight = height
                }
            }
            else -> {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                    val height = Resources.getSystem().displayMetrics.heightPixels
                    behavior.peekHeight = height
                }
            }
        }
    }
}
