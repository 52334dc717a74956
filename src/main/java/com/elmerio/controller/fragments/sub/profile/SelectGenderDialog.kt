/*
 * Shows a two-choice gender dialog on a rounded white background. It preselects the gender it was
 * given, and the first choice the user newly checks is passed to callback, after which the dialog
 * dismisses itself. The radio buttons share a tint list built from the theme color.
 */
package com.elmerio.controller.fragments.sub.profile

import android.content.res.ColorStateList
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.filahah.R
import com.elmerio.model.User
import com.elmerio.utils.BaseViewModel
import app.databinding.RadioChoiceBinding
import extensions.colorOf
import extensions.dpToPxFloat
import extensions.getThemeColor
import extensions.setButtons

class SelectGenderDialog(
    val genderType: User.GenderType,
    val callback: ((User.GenderType) -> Unit)?
) : NewBaseDialogFragment<RadioChoiceBinding, BaseViewModel>() {

    companion object {

        const val INITIAL_VALUE = 0
    }

    override fun createBinding(): RadioChoiceBinding {
        return RadioChoiceBinding.inflate(
            layoutInflater
        ).apply {
            setLifecycleOwner(this@SelectGenderDialog)
            setWords(this@SelectGenderDialog.languageWords)
        }
    }

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java


    override fun onViewReady() {

        (binding as RadioChoiceBinding).apply {

            // An 8dp corner radius; the white fill is applied only when colorOf returns non-zero.
            val dimension = rootLayout.dpToPxFloat(8f)
            val fillColor = rootLayout.colorOf(R.color.white)
            val background = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, dimension)
            if (fillColor != 0) {
                background.setColor(ColorStateList.valueOf(fillColor))
            }
            rootLayout.background = background

            val myList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(
                    getThemeColor()
                )
            )

            rbMale.apply {
                supportButtonTintList = myList
                setButtons(this, 0)
                // isChecked is set before the listener is attached, so the preselection neither
                // calls callback nor dismisses. A genderType that is neither male nor female
                // leaves both buttons unchecked.
                isChecked = genderType == User.GenderType.male
                // The isChecked guard ignores unchecked events, so only a button becoming checked
                // reports its gender.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        callback?.invoke(User.GenderType.male)
                        // Dismisses even when callback is null.
                        dismiss()
                    }
                }
            }

            rbFemale.apply {
                supportButtonTintList = myList
                setButtons(this, 0)
                // Same pattern as rbMale: preselect from genderType first, then report female and
                // dismiss when it becomes checked.
                isChecked = genderType == User.GenderType.female
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        callback?.invoke(User.GenderType.female)
                        dismiss()
                    }
                }
            }

        }
    }

}
