/*
 * Hilt-injected base for bottom-sheet dialogs. When attached, it takes the host activity as its
 * FragmentCallback; hosts that do not implement it leave callback null, so callers must use
 * callback?. It exposes the injected LanguageWords and the callback under Java-facing names.
 * setupDialogListener makes the sheet open fully expanded instead of at its default peek height.
 */
package com.elmerio.bases

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnShowListener
import android.view.View
import app.dispatch.FragmentFunctionListener as FragmentCallback
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elmerio.model.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SuppressLint("Registered")
open class BaseBottomSheetFragment : Hilt_BaseBottomSheetFragment() {
    var callback: FragmentCallback? = null

    @Inject
    lateinit var languageWords: LanguageWords

    /** The host callback and the words under the names the screens' handlers read them by. */
    val functionListener: FragmentCallback? get() = callback
    @JvmName("languageWordsOf") fun getLanguageWords() = languageWords

    /**
     * Both onAttach overloads set the callback; a ClassCastException only means the host lacks the
     * interface.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            callback = activity as FragmentCallback
        } catch (e: ClassCastException) {
        }
    }

    /**
     * Does nothing while dialog is still null, so it must run after the fragment has built its
     * dialog and before the dialog is shown.
     */
    fun setupDialogListener() {
        dialog?.setOnShowListener(OnShowListener { dialogInterface: DialogInterface ->
            val d =
                dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material sheet container; if it is absent, the sheet
            // keeps its default state.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                ?: return@OnShowListener
            val behavior =
                BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Reads the fragment's host activity, not the context argument; super.onAttach runs
            // first so the host is already set.
            callback = activity as FragmentCallback
        } catch (e: ClassCastException) {
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
