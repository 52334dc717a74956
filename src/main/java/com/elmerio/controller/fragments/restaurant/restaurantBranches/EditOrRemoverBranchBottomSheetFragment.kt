/*
 * Shows a bottom sheet with two localized rows, edit and delete, and reports the choice through
 * callback2 before closing. The host sets callback2 after creating the sheet. Each tap passes true
 * for edit or false for delete, then dismisses the sheet whether or not a callback was set.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.filahah.R
import com.elmerio.widgets.ElmerioTextWithIconView
import helpers.ActivityHelper

class EditOrRemoverBranchBottomSheetFragment : BaseBottomSheetFragment() {

    companion object{
        const val defaultIndex = 0
    }

    /**
     * If this is left null, taps still dismiss the sheet but the choice is lost. Any value the
     * callback returns is ignored.
     */
    var callback2: ((Boolean) -> Any?)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_fragment_edit_remover_branch, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ElmerioTextWithIconView>(R.id.edit_view).apply {
            setTitle(ActivityHelper.getWord(languageWords.common.elements, "edit"))
            setOnClickListener {
                callback2?.invoke(true)
                dismiss()
            }
        }

        view.findViewById<ElmerioTextWithIconView>(R.id.remove_view).apply {
            setTitle(ActivityHelper.getWord(languageWords.common.elements, "delete"))
            setOnClickListener {
                callback2?.invoke(false)
                dismiss()
            }
        }
    }
}
