/*
 * Models a product option read from JSON through Gson. It pairs server-given settings, such as the
 * visibility condition and the selectable values, with mutable fields that hold the user's current
 * input for the option; clearAllInputValues resets that input.
 */
package com.elmerio.model.components

import com.google.gson.annotations.SerializedName
import com.elmerio.model.ImageModel
import com.elmerio.model.components.order.Price
import java.util.ArrayList

data class ProductOption(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val type: String? = null,
    val required: Boolean? = null,
    @SerializedName("visibility_condition_value")
    val visibilityConditionValue: Long? = null,
    @SerializedName("visibility_condition_option")
    val visibilityConditionOption: Long? = null,
    @SerializedName("visibility_condition_type")
    val visibilityConditionType: ConditionType = ConditionType.Equal,
    val sort: Any? = null,
    @SerializedName("display_type")
    val displayType: String? = null,
    val advance: Boolean? = true,
    @SerializedName("visibility")
    val hasCondition: HasConditionEnum? = null,
    val values: ArrayList<OptionValue>? = null,
    @SerializedName("not_same_day_order")
    val notSameDayOrder: Boolean? = null,
    @SerializedName("from_date_time")
    val fromDateTime: String? = null,
    @SerializedName("to_date_time")
    val toDateTime: String? = null
) {


    /**
     * Declared in the class body, so these input fields are left out of the generated equals,
     * hashCode, copy and toString.
     */
    internal val inputValues = ArrayList<OptionValue>()
    var isVisibility = true
    internal val imagesUrl = ArrayList<ImageModel>()
    internal var inputField: String=""

    /**
     * Resets entered values, images and text, but leaves isVisibility and each OptionValue's
     * isSelected untouched.
     */
    internal fun clearAllInputValues() {
        inputValues.clear()
        imagesUrl.clear()
        inputField = ""
    }

    data class OptionValue(
        val id: Long? = null,
        val name: String? = null,
        val price: Price? = null,
        @SerializedName("display_value")
        val displayValue: String? = null,
        val quantity: Int? = null,
        @SerializedName("image_url")
        val imageURL: String? = null
    ) {
        /**
         * Body property, so two values with equal constructor fields compare equal whatever their
         * selection.
         */
        var isSelected: Boolean = false
    }

    /**
     * Gson maps the JSON strings "=" and "!=" to these constants.
     */
    enum class ConditionType {
        @SerializedName("=")
        Equal,
        @SerializedName("!=")
        NotEqual
    }

    /**
     * Always carries false and OnCondition true in isVisibility.
     */
    enum class HasConditionEnum(val isVisibility: Boolean) {
        @SerializedName("always")
        Always(false),
        @SerializedName("on_condition")
        OnCondition(true)
    }

    // area: shared
    /** A date option's bounds as two dates, the earliest then the latest that DateView's picker allows. */
    val constraints: ArrayList<String>? = null
}
