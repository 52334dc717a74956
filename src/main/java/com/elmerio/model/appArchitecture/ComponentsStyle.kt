/*
 * Defines component style settings read through Gson: a top-level style holding a slider indicator
 * type, a product cell style and a product details style, each nested style object falling back to
 * its own defaults when constructed without arguments. Enum constants map from JSON strings by
 * their names, except where @SerializedName gives another value.
 */
package com.elmerio.model.appArchitecture

import com.google.gson.annotations.SerializedName

data class ComponentsStyle(
    @SerializedName("slider_indicator_type")
    val sliderIndicatorType : IndicatorType = IndicatorType.dotedAnimation,
    @SerializedName("product_cell")
    val productCellStyle: ProductCellStyle = ProductCellStyle(),
    @SerializedName("product_details")
    val productDetails: ProductDetails = ProductDetails()
) {


    enum class IndicatorType() {
        doted,
        /**
         * The JSON value "doted_animation" maps here; without this annotation only the exact name
         * "dotedAnimation" would match.
         */
        @SerializedName("doted_animation")
        dotedAnimation,
        numeric
    }

    enum class ProductCellButtonType {
        wide,
        fit,
        corner
    }

    enum class ProductCellImageSize {
        normal,
        large
    }

    enum class ProductCellImageType {
        fit,
        full
    }

    /**
     * label is the badge type a ProductCellStyle uses by default.
     */
    enum class ProductCellBadgeType {
        ribbon,
        label,
        star,
        corner,
        // area: product (badge styles the product details header draws)
        text,
        rounded,
        circle
    }

    data class ProductCellStyle(
        @SerializedName("button_type")

        val buttonType: ProductCellButtonType = ProductCellButtonType.wide,
        @SerializedName("image_size")
        val imageSize: ProductCellImageSize = ProductCellImageSize.normal,
        @SerializedName("image_type")
        val imageType: ProductCellImageType = ProductCellImageType.fit,
        @SerializedName("show_favorite_button")
        val showFavoriteButton: Boolean = false,
        @SerializedName("badge_type")
        val badgeType: ProductCellBadgeType = ProductCellBadgeType.label,
        @SerializedName("max_chars_title")
        val maxCharsTitle: String? = null

    )


    enum class ProductDetailsImageSize {
        normal,
        large
    }

    /**
     * Uses its own image size enum, defaulting to large, while product cells default to normal.
     */
    data class ProductDetails(
        @SerializedName("image_size")
        val imageSize: ProductDetailsImageSize = ProductDetailsImageSize.large
    )

}
