/*
 * Reacts to each Resource emitted for the profile screen according to its status ordinal. Status 0
 * with reqId 1 fills the form fields, avatar and gender label from the returned User. Status 0
 * with any other reqId is treated as a finished update: it logs an event, shows a success toast,
 * asks for a profile refresh and hides the loader. Status 1 shows the error messages in a failure
 * toast, 2 and 3 show and hide the loading view, and any other ordinal does nothing.
 */
package profile

import com.elmerio.controller.fragments.sub.profile.ProfileFragment
import com.elmerio.model.ResponseModel
import com.elmerio.model.User
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import app.dispatch.AnalyticsLoggerKt as EventLogger
import extensions.loadImage
import helpers.translation
import app.network2.Resource

class ProfileResponseHandler(val fragment: ProfileFragment) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        // Branches follow the declaration order of the status values
        when (resource.status.ordinal) {
            0 -> {
                if (resource.reqId == 1) {
                    ((resource.data as ResponseModel<*>?)?.data as User?)?.let { data ->
                        data.avatar?.let { avatar ->
                            fragment.binding.ivUserImage.loadImage(
                                avatar
                            )

                        }
                        data.firstName?.let {
                            fragment.binding.etName.setText(it)
                        }
                        data.lastName?.let {
                            fragment.binding.etPhone.setText(it)
                        }
                        data.email?.let {
                            fragment.binding.etSearch.setText(it)
                        }
                        data.phone?.number?.let {
                            // The phone number is parsed to a Long and printed back, so "0123"
                            // shows as "123" and a non-numeric value throws NumberFormatException.
                            fragment.binding.etEmail.setText(it.toLong().toString())
                        }
                        data.birthday?.let {
                            fragment.binding.tvLabel3.setText(it)
                        }
                        (fragment.viewModel).gender = data.gender ?: User.GenderType.male

                        fragment.binding.tvLabel5.setText(
                            if ((fragment.viewModel).gender == User.GenderType.male)
                                fragment.languageWords.pages.profile.translation("male")
                            else fragment.languageWords.pages.profile.translation("female")
                        )
                    }
                } else {
                    EventLogger.logEvent("profile_update")
                    fragment.callback?.handleFunction(
                        FragmentFunctionType.ShowElmerioSuccessToast,
                        (resource.data as BaseModel?)?.message
                    )
                    fragment.callback?.handleFunction(FragmentFunctionType.UpdateProfile, null)
                    fragment.binding.loadingView.hideLoading()
                }
            }
            1 -> {
                fragment.callback?.handleFunction(
                    FragmentFunctionType.ShowElmerioFailedToast,
                    (resource.data as BaseModel?)?.error?.arrayErrorMessages
                )
            }
            2 -> {
                fragment.binding.loadingView.showLoading()
            }

            3 -> {
                fragment.binding.loadingView.hideLoading()
            }
        }
    }

}
