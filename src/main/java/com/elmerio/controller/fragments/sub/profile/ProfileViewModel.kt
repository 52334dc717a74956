/*
 * Holds the gender chosen on the profile screen and the callback that receives request results.
 * The companion's updateProfile starts a ProfileRequests call and forwards each emitted Resource
 * to that view model's resultCallback while the given lifecycle owner is active.
 */
package com.elmerio.controller.fragments.sub.profile

import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.User
import com.elmerio.utils.BaseViewModel
import app.network2.Resource
import app.repo.ProfileRequests
import java.io.File

class ProfileViewModel : BaseViewModel() {

    companion object {

        @JvmStatic
        fun updateProfile(
            profileViewModel: ProfileViewModel,
            type: Int,
            viewLifecycleOwner: LifecycleOwner,
            firstName: String = "",
            lastName: String = "",
            mobile: String? = "",
            file: File? = null,
            birthDay: String = "",
            genderType: User.GenderType = profileViewModel.gender
        ) {
            // Each call starts a new request and a new observation tied to viewLifecycleOwner.
            // genderType's default is read from profileViewModel.gender at call time.
            ProfileRequests().makeRequest(type, firstName, lastName, mobile, file, birthDay, genderType)
                .observe(viewLifecycleOwner) { result ->
                    profileViewModel.resultCallback?.invoke(result)
                }
        }


    }

    /**
     * Starts as male until the gender dialog or another caller changes it.
     */
    var gender: User.GenderType = User.GenderType.male
    var resultCallback: ((Resource<*>) -> Unit)? = null
}
