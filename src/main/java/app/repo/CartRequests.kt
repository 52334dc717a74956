/*
 * Turns cart operations into LiveData of Resource<BaseModel>. makeRequest runs a block on the IO
 * dispatcher through commonRequestProcessing. The block emits a loading resource, then passes an
 * integer action code to dispatchRequest, which picks one CartApi call. It emits the resulting
 * success or error resource, if there is one, and ends with a complete resource.
 * buildRequestFields builds the map body for adding and updating items, and buildMultipart builds
 * the form parts for an option image upload.
 */
package app.repo

import androidx.lifecycle.LiveData
import app.network2.Resource
import me.CartApi
import app.util.commonRequestProcessing
import app.coroutines.AppDispatchers
import com.elmerio.model.SelectedOption
import com.elmerio.model.components.order.BaseModel
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * API calls go through the inherited callRequestClientApi, and exceptions are turned into
 * resources by the inherited responseHandler.
 */
class CartRequests : RetrofitCall<CartApi>(CartApi::class.java) {

    @JvmOverloads fun makeRequest(
        action: Int,
        cartId: Any,
        productId: Long = 0,
        quantity: Int = 0,
        cartProductId: Long = 0,
        note: String = "",
        imageName: String = "",
        imageFile: File? = null,
        options: ArrayList<SelectedOption>? = null,
        isAddItemWithAutoAssign: Boolean = false,
        coupon: String = "",
        hasItemsWithoutStock: Boolean = false,
        // The restaurant menu passes true; the menu's header updates from the events this request emits.
        updateHeader: Boolean = false
    ): LiveData<Resource<BaseModel>> {

        return commonRequestProcessing(AppDispatchers.io) {
            // status 3 is emitted before the request and status 4 after it
            emit(Resource.loading<BaseModel>(action))
            val response = dispatchRequest(
                action,
                cartId,
                productId,
                quantity,
                cartProductId,
                note,
                imageName,
                imageFile,
                options,
                isAddItemWithAutoAssign,
                coupon,
                hasItemsWithoutStock
            )
            // Nothing is emitted here for an action code that dispatchRequest doesn't know, or
            // when the API returns null, so observers see only loading and then complete.
            response?.let { emit(it) }
            emit(Resource.complete<BaseModel>(type = action))
        }
    }

    private suspend fun dispatchRequest(
        action: Int,
        cartId: Any,
        productId: Long,
        quantity: Int,
        cartProductId: Long,
        notes: String,
        imageFileName: String,
        imageFile: File?,
        options: ArrayList<SelectedOption>?,
        isAddItemWithAutoAssign: Boolean,
        code: String,
        hasItemsWithoutStock: Boolean
    ): Resource<BaseModel>? {
        return try {
            // The action code picks the endpoint. For example, 8 adds a product by productId, and
            // 5 updates an existing line by cartProductId with the same kind of body.
            val response: BaseModel? = when (action) {
                2 -> callRequestClientApi.generateCart()
                4 -> callRequestClientApi.getCart(cartId)
                8 -> {
                    val requestBody = buildRequestFields(
                        quantity,
                        notes,
                        options
                    )
                    callRequestClientApi.addItemToCart(cartId, productId, requestBody)
                }

                10 -> callRequestClientApi.assignCart(cartId)
                // A quick add sends only the quantity, with no notes or options.
                3 -> callRequestClientApi.quickAddItemToCart(
                    cartId,
                    productId,
                    HashMap<String, Any>().apply { put("quantity", quantity) }
                )

                6 -> callRequestClientApi.removeCartItem(cartId, cartProductId)
                5 -> {
                    val requestBody = buildRequestFields(
                        quantity,
                        notes,
                        options
                    )
                    callRequestClientApi.updateCartItem(cartId, cartProductId, requestBody)
                }

                9 -> {
                    // cartProductId is sent as the option_id form field. Only the part list of the
                    // built body is passed on.
                    val parts = buildMultipart(
                        imageFile,
                        imageFileName,
                        cartProductId
                    ).parts
                    callRequestClientApi.uploadOptionImage(cartId, parts)
                }

                12 -> callRequestClientApi.updateCartCoupon(cartId)
                // The coupon argument from makeRequest arrives here as code.
                11 -> callRequestClientApi.applyCoupon(
                    cartId,
                    HashMap<String, String>().apply { put("coupon", code) }
                )

                1 -> callRequestClientApi.getCartStatus(
                    cartId,
                    isAddItemWithAutoAssign,
                    hasItemsWithoutStock
                )

                else -> null
            }
            // The result is tagged with the action code, so observers can tell which operation
            // produced it.
            response?.let { Resource.success<BaseModel>(it, action) }
        } catch (e: Exception) {
            // Any exception from the call becomes an error resource tagged with the same action
            // code, so makeRequest still emits it followed by complete.
            responseHandler.buildErrorResponse(e, action)
        }
    }

    fun buildRequestFields(
        quantity: Int,
        notes: String,
        options: ArrayList<SelectedOption>?
    ) = HashMap<String, Any>().apply {
        put("quantity", quantity)
        // Empty notes are left out, and null options become an empty list, so the options key is
        // always sent. For example, quantity 2, notes "" and options null give {quantity=2,
        // options=[]}.
        if (notes.isNotEmpty()) {
            put("notes", notes)
        }
        put("options", options ?: ArrayList<SelectedOption>())
    }

    fun buildMultipart(
        file: File?,
        path: String?,
        optionID: Long
    ): MultipartBody {
        val builder = MultipartBody.Builder()
        // option_id is added even when no file is given.
        builder.addFormDataPart("option_id", optionID.toString())
        // The extension is the text after the last dot of path, so "photo.jpg" gives "jpg". The
        // upload is then named from the current millisecond time plus that extension and sent as
        // image/jpg.
        file?.let { uri ->
            val fileExtension = path?.split(".")?.last()
            builder.addFormDataPart(
                "image_file",
                "${Date().time}.${fileExtension}",
                uri.asRequestBody("image/$fileExtension".toMediaTypeOrNull())
            )
        }
        return builder.build()
    }
}
