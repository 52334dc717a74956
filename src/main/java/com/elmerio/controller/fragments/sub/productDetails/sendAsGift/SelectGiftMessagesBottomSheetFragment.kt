/*
 * Shows the gift messages passed in the arguments as radio buttons in a bottom sheet, one button
 * per message, with the previously chosen text pre-checked. The list and the prior text are read
 * lazily from the "list_messages" and "old_gift_text" arguments. The view is inflated in
 * onCreateView and filled in onViewCreated, and changes of selection go to a
 * RadioSelectionListener built with this fragment.
 */
package com.elmerio.controller.fragments.sub.productDetails.sendAsGift

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.filahah.R
import com.elmerio.model.components.ProductDetails
import extensions.dpToPx
import extensions.getPrimaryColor
import extensions.setFontStyle
import app.ui.sendasgift.RadioSelectionListener

class SelectGiftMessagesBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Null when the argument is absent, in which case no buttons are created.
     */
    val messages by lazy { arguments?.getSerializable("list_messages") as ArrayList<ProductDetails.GiftIText>? }
    private val oldGiftText by lazy { arguments?.getString("old_gift_text") ?: "" }
    @JvmField var onGiftSelected: ((ProductDetails.GiftIText) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(R.layout.fragment_select_gift_messages, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        // A single state, enabled, mapped to the primary color, shared as the tint of every
        // button's circle.
        val primaryColor = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(getPrimaryColor()))

        messages?.forEach {
            val checkBox = AppCompatRadioButton(context, null)
            // Each button's id is the message's id as an Int, so the checked id reported by the
            // group identifies a message.
            checkBox.id = it.id!!.toInt()
            checkBox.setFontStyle(0)
            val padding = checkBox.dpToPx(6f)
            checkBox.setPadding(padding, padding, padding, padding)
            checkBox.includeFontPadding = false
            checkBox.setTextColor(-13421773)
            checkBox.supportButtonTintList = primaryColor
            checkBox.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            checkBox.text = it.text
            // An empty old text checks nothing, even when a message's text is also empty.
            checkBox.isChecked = oldGiftText.isNotEmpty() && oldGiftText == it.text
            view.findViewById<RadioGroup>(R.id.radio_group).addView(checkBox)
        }

        // Attached only after all buttons are added, so the pre-checks above do not reach the
        // listener.
        view.findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener(RadioSelectionListener(this, 0))

    }


    companion object{
        const val DEFAULT_INDEX = 0
    }

}
