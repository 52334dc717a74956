/*
 * Routes each Resource from the verification screen by status ordinal, then by request id. With
 * ordinal 0, requests 8 and 9 toast the returned message and leave the screen. Requests 3 and 4
 * log login analytics, then either open registration or store the token and finish. Ordinal 1
 * clears the PIN and toasts any errors, and ordinals 2 and 3 switch the submit button's loading
 * state. The fragment's auth model, view model and languageWords are read here.
 */
package app.verification

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import device.DeviceUtils
import app.dispatch.AnalyticsLoggerKt as AnalyticsHelper
import helpers.ActivityHelper
import app.network2.Resource
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel
import com.elmerio.filahah.R
import com.elmerio.model.LoginModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.eventBus.NotificationToken
import com.elmerio.model.singleton.AppSettingsHolder

class VerificationResponseHandler(val fragment: VerificationCodeFragment) :
    (Resource<*>) -> Unit {
    override fun invoke(p1: Resource<*>) {
        val response = p1
        // The routing rests on the order of the status enum's constants.
        when (response.status.ordinal) {
            0 -> {
                when (response.reqId) {
                    // When the success flag is null, a failure toast with no message is shown. In
                    // every case the keyboard is hidden and one back-stack entry is popped, so the
                    // screen closes after a failure too.
                    8, 9 -> {
                        val entry = response.data as BaseModel?
                        val success = entry?.success
                        if (success != null) {
                            if (success) {
                                fragment.callback?.handleFunction(
                                    FragmentFunctionType.ShowElmerioSuccessToast,
                                    entry?.message
                                )
                            } else {
                                fragment.callback?.handleFunction(
                                    FragmentFunctionType.ShowElmerioFailedToast,
                                    entry?.message
                                )
                            }
                        } else {
                            fragment.callback?.handleFunction(
                                FragmentFunctionType.ShowElmerioFailedToast,
                                null
                            )
                        }
                        ActivityHelper.hideKeyboard(fragment.requireActivity())
                        fragment.findNavController().popBackStack()
                    }

                    // Analytics run first. The user id is set from the email or the mobile number,
                    // depending on the auth model's type. A null auth model, or any other type,
                    // logs nothing.
                    3, 4 -> {
                        val entry = response.data as LoginModel?

                        when (fragment.getAuthModel()?.authType) {
                            TabContainer.SwitchType.Email -> {
                                AnalyticsHelper.logEvent("login_email")
                                fragment.getAuthModel()?.email?.let { AnalyticsHelper.firebaseAnalytics.setUserId(it) }
                            }

                            TabContainer.SwitchType.Mobile -> {
                                AnalyticsHelper.logEvent("login_mobile")
                                fragment.getAuthModel()?.mobile?.let { AnalyticsHelper.firebaseAnalytics.setUserId(it) }
                            }

                            else -> {}
                        }

                        // A null entry or any other case leaves the user on this screen once the
                        // analytics calls are done.
                        when (entry?.case) {
                            //Register
                            LoginModel.Case.NewCustomer -> {
                                AnalyticsHelper.logEvent("register_new")
                                // titles must be a HashMap at run time or this cast throws. A
                                // missing "registration" key puts a null title into the bundle.
                                val title =
                                    (fragment.languageWords.common.titles as HashMap<*, *>)["registration"] as String?

                                val authCase = (fragment.viewModel as VerificationViewModel).authModel

                                val bundle = Bundle().apply {
                                    putString("the_title", title)
                                    putSerializable("auth_model", authCase)
                                }

                                fragment.findNavController()
                                    .navigate(
                                        R.id.action_verificationCodeFragment_to_registerUserFragment,
                                        bundle,
                                        null
                                    )
                            }

                            //Login
                            LoginModel.Case.Authenticated -> {

                                val context = fragment.activity
                                val token = entry?.token

                                // Without a host activity and a token, nothing happens. Otherwise
                                // the token is stored in three places in order: the
                                // AppSettingsHolder singleton, preferences along with the current
                                // time, and a sticky EventBus post, which subscribers that
                                // register later still receive. Then the screen finishes.
                                if (context != null && token != null) {
                                    AnalyticsHelper.logEvent("login")
                                    AppSettingsHolder.getInstance().token = token

                                    DeviceUtils.getPreferencesEditor(context)
                                        .putString("token", token)
                                        .putLong(
                                            "token_time",
                                            System.currentTimeMillis()
                                        )
                                        .apply()

                                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(NotificationToken(token))
                                    fragment.callback?.handleFunction(FragmentFunctionType.Finish, null)
                                }
                            }

                            else -> {
                            }
                        }

                    }
                }
            }

            1 -> {
                // On error the PIN field is emptied so the code can be entered again. A toast
                // appears only when the error carries messages.
                fragment.binding.pinView.setText("")
                val entry = response.data as BaseModel?
                if (entry?.error?.arrayErrorMessages != null) {
                    fragment.callback?.handleFunction(
                        FragmentFunctionType.ShowElmerioFailedToast,
                        entry.error?.arrayErrorMessages
                    )
                }
            }

            // The button's loading state follows every request id here, unlike the branches
            // screen, which limits its loader to request 6.
            2 -> {
                fragment.binding.submitButton.setLoading(true)
            }

            3 -> {
                fragment.binding.submitButton.setLoading(false)
            }

            else -> {
            }
        }
    }
}
