/*
 * Describes a product's detail payload, read with Gson through the snake_case keys in its
 * SerializedName annotations, and builds on the Product base class. Nested types hold media,
 * rating, feature flags, SKUs and installment blocks. The hide methods turn nullable flags and
 * counts into view visibility. convertProductDetailsToProductModel gathers fields into the
 * option-sheet model, and copyOption gives options that can be edited without touching the source
 * list. @Keep stops code shrinking from renaming or removing the annotated types, whose names the
 * reflective mapping depends on.
 */
package com.elmerio.model.components

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.elmerio.model.ImageModel
import com.elmerio.model.components.order.Price
import java.io.Serializable

@Keep
data class ProductDetails(
    val description: String? = null,
    var quantity: Int? = null,
    @SerializedName("sale_end")
    val saleEnd: String? = null,
    @SerializedName("require_shipping")
    val requireShipping: Boolean? = null,
    @SerializedName("included_tax")
    val includedTax: Boolean? = null,
    @SerializedName("weight_label")
    val weightLabel: String? = null,
    @SerializedName("has_size_guide")
    val hasSizeGuide: Boolean? = false,
    var images: ArrayList<Image>? = null,
    @SerializedName("sold_quantity")
    val soldQuantity: Int? = null,
    @SerializedName("sold_quantity_desc")
    val soldQuantityDesc: String? = null,
    val rating: Rating? = null,
    @SerializedName("show_purchase_count")
    val showPurchaseCount: Boolean? = null,
    @SerializedName("hide_quantity")
    val hideQuantity: Boolean? = null,
    val features: Features? = null,
    @SerializedName("max_items_per_user")
    var maxItemsPerUser: Int? = null,
    val options: ArrayList<ProductOption>? = null,
    val brand: Brand? = null,
    var comments: ArrayList<Comment>? = null,
    var tags: ArrayList<Tag>? = null,
    var suggestProducts: ArrayList<Product>? = null,
    var specialOffer: ArrayList<SpecialOffer>?=null,
    var skus: ArrayList<Sku>? = null,
    @SerializedName("services_blocks")
    var servicesBlocks: ServicesBlocks?=null,
) : Product(){

    /**
     * These three are declared in the body, not the constructor, so data class equals, hashCode,
     * copy and toString ignore them.
     */
    var giftImagesList: ArrayList<ImageModel>? = null
    var giftTextsList: ArrayList<GiftIText>? = null
    var sizeGuidesList: ArrayList<SizeGuides> = arrayListOf()

    data class Image constructor(
        val id: Long? = null,
        val url: String? = null,
        val alt: String? = null,
        @SerializedName("video_url")
        val videoUrl: String? = null,
        @SerializedName("three_d_image_url")
        val threeDImage_url: String? = null,
        val type: ImageType? = null,
    )


    @Keep
    enum class ImageType {
        // Constant names match the JSON values exactly; only image_3d needs SerializedName because
        // "3d-image" is not a valid Kotlin identifier.
        image,
        video,
        @SerializedName("3d-image")
        image_3d,
    }

    @Keep
    data class Rating(
        val total: Long? = null,
        val count: Long? = null,
        val rate: Float? = null
    )


    @Keep
    data class Features(
        @SerializedName("show_you_may_like")
        val showYouMayLike: Boolean? = null,
        @SerializedName("show_rating")
        val showRating: Boolean? = null,
        @SerializedName("quick-buy")
        val quickBuy: Boolean? = false,
        @SerializedName("availability_notify")
        val availabilityNotify: AvailabilityNotify? = null,
        @SerializedName("show_remaining_quantity")
        val showRemainingQuantity: Boolean? = false,
        @SerializedName("buy_as_gift")
        val buyAsGift: Boolean? = false,
        @SerializedName("upload_file")
        val uploadFile: Boolean? =null,
        val note :Boolean? = null,
        )

        @Keep
    data class AvailabilityNotify(
        val email: Boolean? = null,
        val sms: Boolean? = null,
        val mobile: Boolean? = null
    )


    @Keep
    data class Sku(
        val id: Long?,
        val price: Price?,
        @SerializedName("stock_quantity")
        val stockQuantity: Int?,
        @SerializedName("related_options")
        val relatedOptions: ArrayList<Long>? = null,
        @SerializedName("is_user_subscribed_to_sku")
        val isUserSubscribedToSku: Boolean? = null,
    )


    @Keep
    data class ServicesBlocks(
        val installments: ArrayList<Installment>
    ) {
        @Keep
        data class Installment(
            val name: String,
            val title: String,
            val logo: String,
            val details: String
        )
    }

    @Keep
    data class GiftIText(
        val id: Long?,
        val text: String?,
    ):Serializable

    @Keep
    enum class HasConditionEnum(val isVisibility: Boolean) {
        @SerializedName("always")
        Always(false),

        @SerializedName("on_condition")
        OnCondition(true),
    }

    internal
    /**
     * Arguments are positional, so their order must match the ProductModelForOptionSheet
     * constructor. The null slots and the literal 1 fill parameters this class has no data for,
     * and only the first image's url is passed. Swapping two arguments of the same type would
     * still compile.
     */
    fun convertProductDetailsToProductModel(): ProductModelForOptionSheet {
        return ProductModelForOptionSheet(
            id,
            name,
            options,
            null,
            features,
            skus,
            null,
            hasSpecialPrice,
            regularPrice,
            salePrice,
            1,
            sku,
            images?.firstOrNull()?.url,
            maxItemsPerUser,
            hideQuantity
        )
    }

    fun hideRatingContainer(): Boolean {
        // A missing rating or rate counts as 0, so the container hides; for example, rate 4.5
        // shows it and rate 0 or null hides it.
        return (rating?.rate ?: 0.0f) <= 0.0f
    }

    fun hideRemainingQuantity(): Boolean {
        // Returns true when features is null or showRemainingQuantity is null or false; only an
        // explicit true shows the view.
        return !(features?.showRemainingQuantity == true)
    }


    fun hideSoldQuantityView(): Boolean {
        // Both a positive count and an explicit true flag are needed to show it; soldQuantity 12
        // with showPurchaseCount null still hides.
        return (soldQuantity ?: 0) <= 0 || showPurchaseCount != true
    }

    // Deep copy through a JSON round trip
    internal
    /**
     * Serializing and parsing back yields new ProductOption objects, so changes to the result do
     * not reach the input list. The TypeToken keeps the generic element type, which a plain class
     * literal would lose. An empty list comes back as a new empty list.
     */
    fun copyOption(
        options: ArrayList<ProductOption>
    ): ArrayList<ProductOption> {
        val json = Gson().toJson(options)
        val listType = object : TypeToken<ArrayList<ProductOption?>?>() {}.type
        return Gson().fromJson(json.toString(), listType)
    }
}
