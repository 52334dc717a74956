/*
 * Reacts to a Resource for UpdateUserInfoFragment by mapping its status to an integer code and
 * driving the fragment's UI from it. Code 0 builds verification-screen arguments from the
 * localized activation string and the view model's authModel, then navigates there. Code 1 asks
 * the fragment's callback for a failure toast, and codes 2 and 3 show and hide the action button's
 * loader. Any other code is ignored.
 */
package app.userinfo

import androidx.navigation.fragment.findNavController
import app.databinding.BaseSignInBinding
import app.network2.Resource
import app.status.ApiStatusMapper
import com.elmerio.controller.fragments.auth.updateUserInfo.UpdateUserInfoFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel
import com.elmerio.model.enums.FragmentFunctionType
import java.util.HashMap

class UserInfoResponseHandler(
    val fragment: UpdateUserInfoFragment
) : (Resource<*>) -> Unit {

    override fun invoke(theResponse: Resource<*>) {
        when (ApiStatusMapper.toCode(theResponse.status)) {
            0 -> {
                // A missing "activation" key passes null rather than failing the cast.
                val action = VerificationCodeFragment.argsFactory.create(
                    (fragment.languageWords.mobileApp.strings as HashMap<*, *>)["activation"] as String?,
                    (fragment.viewModel as VerificationViewModel).authModel,
                    true
                )

                fragment.findNavController().navigate(
                    com.elmerio.filahah.R.id.action_updateUserInfoFragment_to_verificationCodeFragment,
                    action,
                    null
                )
            }

            // Nothing is shown when the fragment has no callback.
            1 -> fragment.callback?.handleFunction(FragmentFunctionType.ShowElmerioFailedToast, null)
            2 -> (fragment.binding as BaseSignInBinding).actionButton.showLoading()
            3 -> (fragment.binding as BaseSignInBinding).actionButton.hideLoading()
        }
    }
}
