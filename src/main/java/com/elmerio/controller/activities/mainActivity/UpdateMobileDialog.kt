/*
 * Dialog for entering and verifying a mobile number. onViewReady draws the backgrounds for the PIN
 * area, loading view, submit button and phone input. It then installs the phone input's submit
 * callback, which either sends an update request or shows a required-fields toast. The caller
 * learns the outcome through onDismissListener, which is called with result whenever the dialog's
 * view is destroyed.
 */
package com.elmerio.controller.activities.mainActivity

import extensions.cornerRadii
import extensions.dpToPx
import extensions.dpToPxInt
import extensions.getColor
import extensions.primaryColor
import helpers.ActivityHelper
import com.elmerio.bases.NewBaseDialogFragment
import com.elmerio.filahah.R
import com.elmerio.utils.BaseViewModel
import androidx.viewbinding.ViewBinding
import drawables.DrawableBuilder
import app.databinding.PhoneVerificationBinding2
import app.repo.UserInformationUpdateRequest

class UpdateMobileDialog : NewBaseDialogFragment<PhoneVerificationBinding2, BaseViewModel>() {

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Must be set by the caller before the dialog closes; it receives result, which stays false
     * unless something sets it before the view is destroyed.
     */
    var onDismissListener: ((Boolean) -> Unit)? = null
    var isSignUp = true
    var result = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including when btnSubmit dismisses the dialog, so the
        // listener fires once for each shown view.
        onDismissListener?.invoke(result)
    }

    override fun createBinding(): ViewBinding {
        return PhoneVerificationBinding2.inflate(layoutInflater).apply {
            lifecycleOwner = this@UpdateMobileDialog
            words = languageWords
        }
    }

    override fun onViewReady() {
        with(binding){
            val pinContainerDrawable = DrawableBuilder.build(backgroundColor = primaryColor)
            // Only the top corners are rounded, by 8 dp each, so the PIN area meets whatever sits
            // beneath it with a flat edge.
            pinContainerDrawable.cornerRadii = cornerRadii(
                topLeft = pinContainer.dpToPx(8f  ),
                topRight = pinContainer.dpToPx(8f  ),
                bottomLeft = 0f,
                bottomRight = 0f
            )
            pinContainer.background = pinContainerDrawable
            loadingView.background = DrawableBuilder.build(
                radius = loadingView.dpToPx(8f  ),
                backgroundColor = loadingView.getColor(R.color.white),
            )
            btnSubmit.background = DrawableBuilder.build(
                radius = btnSubmit.dpToPx(8f  ),
                backgroundColor = primaryColor,
            )
            btnSubmit.setOnClickListener {
                // The submit button only closes the dialog; requests are sent from the phone
                // input's own submit callback.
                dismiss()
            }

            phoneInput.background = DrawableBuilder.build(
                strokeWidth = phoneInput.dpToPxInt(1f),
                strokeColor = phoneInput.getColor(R.color.lighter_border),
                radius = phoneInput.dpToPx(8f  ),
                backgroundColor = phoneInput.getColor(R.color.lighter_border),
            )
            phoneInput.apply {
                argOnClickSubmit = { key, code, number ->
                    if (key != null && code != null && number != null){
                        if (binding.phoneInput.validMobile){
                            // Method 1 sends a code to the number; once the code is typed, method 8
                            // saves the number with it, and its success closes the dialog with the result.
                            val method = if (isSignUp) 1 else 8
                            // The current PIN text is sent with both methods, whatever it holds at
                            // that moment.
                            UserInformationUpdateRequest()
                                .create(
                                    methodType = method,
                                    mobile = number,
                                    countryKey = key,
                                    mobileCode = code,
                                    codeActive = binding.pinView.text.toString()
                                )
                                .observe(this@UpdateMobileDialog, app.location.ResultObserver(this@UpdateMobileDialog, method, 1))
                        }else{
                            // A number that fails validMobile shows the required-fields message
                            // instead of sending anything.
                            phoneInput.context?.let { context -> ActivityHelper.showToast(context, languageWords.common.messages["required_fields"],2) }
                        }
                    }
                }
            }
        }
    }
    companion object {
        const val defaultValue = 0
    }
}
