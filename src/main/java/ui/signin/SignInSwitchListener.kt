/*
 * Dispatches on the response status alone. The success branch builds arguments from the header's
 * login word and the view model's auth model. The other branches go through the fragment's
 * callback, and while that callback is null they do nothing.
 */
package ui.signin

import androidx.navigation.fragment.findNavController
import app.network2.ApiStatus
import app.network2.Resource
import com.elmerio.controller.fragments.auth.signIn.SignInFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.filahah.R
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * The result of asking for a verification code: on success opens the code screen with the auth
 * model, on error shows the server's messages; loading shows the host's loader.
 */
class SignInSwitchListener(private val fragment: SignInFragment) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            // A missing login word in the header becomes an empty title.
            ApiStatus.SUCCESS -> fragment.findNavController().navigate(
                R.id.verificationCodeFragment,
                VerificationCodeFragment.createArguments(
                    fragment.languageWords.blocks.header["login"] ?: "", fragment.viewModel.authModel, false
                )
            )
            ApiStatus.ERROR -> fragment.callback?.handleFunction(
                FragmentFunctionType.ShowElmerioFailedToast,
                (response.data as BaseModel?)?.error?.getArrayErrorMessages() ?: response.message
            )
            ApiStatus.LOADING -> fragment.callback?.handleFunction(FragmentFunctionType.ShowLoader)
            ApiStatus.COMPLETED -> fragment.callback?.handleFunction(FragmentFunctionType.HideLoader)
        }
    }
}
