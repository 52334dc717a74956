/*
 * Runs the two profile calls of the auth service, fetching the signed-in user or uploading edited
 * profile fields with an optional image, and exposes each as LiveData. makeRequest starts a
 * liveData block on the IO dispatcher that emits a loading event, then the result of
 * handleRequest, then a complete event. handleRequest picks the call by code and builds the
 * multipart body only for the update call.
 */
package app.repo

import androidx.lifecycle.LiveData
import me.AuthService
import app.network2.Resource
import com.elmerio.model.ResponseModel
import com.elmerio.model.User
import app.coroutines.AppDispatchers
import androidx.lifecycle.liveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Date

class ProfileRequests : RetrofitCall<AuthService>(AuthService::class.java) {


    private suspend fun handleRequest(
        code: Int,
        firstName: String,
        lastName: String,
        imageName: String?,
        file: File?,
        birthDay: String,
        genderType: User.GenderType
    ):  Resource<*>? {

        try {
            // Codes other than 1 and 2 give null, so no success is emitted; any exception thrown
            // is turned into an error Resource for the same code instead.
            val response: ResponseModel<*>? = when (code) {

                //User Profile
                1 -> f!!.getAuthUser()

                2 -> f!!.updateProfile(buildMultipartBody(firstName,lastName,file,imageName,birthDay,genderType).parts)

                else -> null
            }

            return response?.let { Resource.success(it, code) }

        } catch (ex: Exception) {
            return e!!.buildErrorResponse(ex, code)
        }
    }

    private fun  buildMultipartBody(firstName: String,lastName: String,file: File?, imageName: String? = "" , birthDay: String , genderType: User.GenderType, ): MultipartBody {
        var fileExt: String? = null
        val builder = MultipartBody.Builder()
        val DOB = birthDay
        builder.addFormDataPart("birthday",DOB)
        builder.addFormDataPart("gender", genderType.name)
        builder.addFormDataPart("first_name", firstName)
        builder.addFormDataPart("last_name", lastName)

        if (file != null) {

            if (imageName != null) {
                // The extension is the text after the last dot, so "avatar.png" gives "png", the
                // part is named like "<millis>.png" and its media type is image/png.
                fileExt = imageName.split(".").last()
            }
            builder.addFormDataPart(
                "image_file",
                Date().getTime().toString() + "." + fileExt,
                file.asRequestBody(("image/" + fileExt).toMediaTypeOrNull())
            )
        }
        return builder.build()
    }

    fun makeRequest(code: Int, firstName: String = "", lastName: String = "", imageName: String? = "" , file: File? = null, birthDay: String = "" , genderType: User.GenderType = User.GenderType.male, ): LiveData<Resource<*>> {

        return liveData(AppDispatchers.io) {
            emit(Resource.loading<Any>(code))
            handleRequest(code,firstName,lastName,imageName,file,birthDay,genderType)?.let { emit(it) }
            emit(Resource.complete<Any>(type = code))
        }
    }


}
