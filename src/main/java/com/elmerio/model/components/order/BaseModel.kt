package com.elmerio.model.components.order

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.elmerio.model.components.Pagination

/**
 * Open so response models can extend it; "cursor" maps to pagination and "cart_id" to newCartId.
 */
open class BaseModel(

    var success: Boolean? = null,

    @SerializedName("cursor")
    val pagination: Pagination? = null,

    val message: String? = null,

    var error: Error? = null,

    @SerializedName("cart_id")
    var newCartId: Long? = null

    ) {

    data class Error(
        var code: String? = null,
        val message: String? = null,
        val events: String? = null,
        val fields: JsonObject? = null
    ) {
        // Joins all field error messages line by line; falls back to message, or null when both are empty.
        internal fun getArrayErrorMessages(): String? {
            // Starts empty so the first message gets no leading newline; the check below only
            // inserts one between entries.
            var arrayErrorMessages = ""
            if (fields != null) {
                // Keys whose value is not an array give null from getAsJsonArray, or may throw, so
                // only array values add messages.
                for ((key) in fields.entrySet()) {
                    val jsonArray = fields.getAsJsonArray(key)

                    if (jsonArray != null) {
                        for (j in jsonArray) {
                            if (arrayErrorMessages.isNotEmpty()) arrayErrorMessages += "\n"
                            // Each element is read with asString, so non-primitive entries fail
                            // here.
                            arrayErrorMessages += j.asString
                        }
                    }
                }
            }
            // The general message is used only when no field messages were found.
            if (arrayErrorMessages.isEmpty() && !message.isNullOrEmpty()) arrayErrorMessages = message
            return if (arrayErrorMessages.isEmpty()) null else arrayErrorMessages
        }

        // area: rest
        /** The joined messages, in the property form the Kotlin callers read. */
        val arrayErrorMessages: String? get() = getArrayErrorMessages()
    }
}
