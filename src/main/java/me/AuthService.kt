/*
 * Declares the account calls: registration, verification, resending it, reading the signed-in
 * user, profile and contact updates, logout and token refresh. The suspending methods run when
 * awaited and decode straight into their model types. logout and refreshToken instead return a
 * Retrofit Call, which sends nothing until the caller executes or enqueues it.
 */
package me

import com.elmerio.model.LoginModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.User
import com.elmerio.model.components.order.BaseModel
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AuthService {

    @POST("auth/register")
    suspend fun register(@Body userParams: HashMap<String, Any>): LoginModel

    /**
     * type is inserted as a single path segment, giving auth/{type}/send_verification;
     * verifyAccount builds auth/{type}/verify the same way.
     */
    @POST("auth/{type}/send_verification")
    suspend fun sendVerification(
        @Path("type") type: String,
        @Body userParams: HashMap<String, Any>
    ): BaseModel

    @POST("auth/{type}/verify")
    suspend fun verifyAccount(
        @Path("type") type: String,
        @Body params: HashMap<String, Any>
    ): LoginModel

    @POST("auth/resend_verification")
    suspend fun resendVerification(@Body userParams: HashMap<String, Any>): LoginModel

    @GET("auth/user")
    suspend fun getAuthUser(): ResponseModel<User>

    @Multipart
    @POST("profile/update")
    suspend fun updateProfile(@Part params: List<MultipartBody.Part>): ResponseModel<User>

    @POST("profile/contacts/update")
    suspend fun updateContacts(@Body body: HashMap<String, Any>): BaseModel

    /**
     * A Call is single-use, so a retry has to clone() it before executing again.
     */
    @POST("auth/logout")
    fun logout(): Call<ResponseBody>

    @POST("auth/refresh")
    fun refreshToken(@Body body: HashMap<String, Any>): Call<ResponseBody>
}
