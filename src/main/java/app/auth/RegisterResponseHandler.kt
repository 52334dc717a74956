/*
 * Turns each ApiStatus of the register request into one call on the fragment's callback; with a
 * null callback, every status is dropped. Success acts only when the fragment still has an
 * activity and the payload holds a token. If either is missing, nothing is saved and the screen
 * stays open.
 */
package app.auth

import app.network2.ApiStatus
import app.network2.Resource
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment
import com.elmerio.model.LoginModel
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.eventBus.NotificationToken
import com.elmerio.model.singleton.AppSettingsHolder
import device.DeviceUtils
import org.greenrobot.eventbus.EventBus

/**
 * The result of registering: the returned token signs the user in the way a verified login does
 * (kept in memory and in the preferences with its time, then broadcast) and the sign-in screens
 * close; an error shows the server's messages; loading shows the host's loader.
 */
class RegisterResponseHandler(private val fragment: RegisterUserFragment) : (Resource<*>) -> Unit {
    override fun invoke(response: Resource<*>) {
        when (response.status) {
            ApiStatus.SUCCESS -> {
                val activity = fragment.activity
                // The payload must be a LoginModel or null; anything else fails the cast.
                val token = (response.data as LoginModel?)?.token
                if (activity != null && token != null) {
                    AppSettingsHolder.getInstance().token = token
                    // token_time stores the epoch milliseconds at the moment of saving, and apply
                    // writes the preferences asynchronously.
                    DeviceUtils.getPreferencesEditor(activity)
                        .putString("token", token)
                        .putLong("token_time", System.currentTimeMillis())
                        .apply()
                    // The event is posted after both stores, so whatever reacts to it finds the
                    // token already saved.
                    EventBus.getDefault().post(NotificationToken(token))
                    fragment.callback?.handleFunction(FragmentFunctionType.Finish, null)
                }
            }
            ApiStatus.ERROR -> fragment.callback?.handleFunction(
                FragmentFunctionType.ShowElmerioFailedToast,
                (response.data as BaseModel?)?.error?.getArrayErrorMessages() ?: response.message
            )
            ApiStatus.LOADING -> fragment.callback?.handleFunction(FragmentFunctionType.ShowLoader)
            ApiStatus.COMPLETED -> fragment.callback?.handleFunction(FragmentFunctionType.HideLoader)
        }
    }
}
