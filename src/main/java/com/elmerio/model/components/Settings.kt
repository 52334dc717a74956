/*
 * Holds one screen section's settings as Gson reads them from JSON, with SerializedName mapping
 * the snake_case keys onto these fields. The nested Design keeps every style choice nullable, and
 * its getters supply a fallback when one is absent. The items array stays as raw JSON and is
 * decoded only when a reader is called. Each reader runs a fresh Gson parse into a new list, so
 * the caller must pick the reader whose element type matches what the section holds.
 */
package com.elmerio.model.components

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.elmerio.model.components.enums.LinkType
import java.util.concurrent.atomic.AtomicLong

/**
 * Only the design property is a var; its Design() default applies when the object is built through
 * a constructor, but an explicit JSON null leaves it null.
 */
data class Settings(
    val link: Link? = null,
    val url: String? = null,
    val image: String? = null,
    val title: String? = null,
    val type: ShowAllTypes? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    val items: JsonArray? = null,
    var design: Design? = Design()
) {
    enum class TestimonialDesign {
        vertical,
        horizontal,
        simple
    }

    enum class SquareImagesDesign {
        title_up,
        title_down,
        title_none
    }

    enum class CountSquareImagesDesign {
        single,
        double_
    }

    enum class StoreFeatureDesign {
        short_,
        detail,
        horizontal
    }

    enum class ImageDimensionDesign {
        vertical,
        horizontal
    }

    enum class PhotosSliderDesign {
        wide,
        sides,
        boxed
    }

    /**
     * These constants are matched by their exact names, so a JSON value must spell the constant as
     * written here.
     */
    enum class ShowAllTypes {
        latest_products,
        category,
        most_sales,
        chosen_products
    }

    /**
     * Each property is a var so a section's design can be changed after parsing; readers should
     * use the getters below rather than the raw nullable values.
     */
    data class Design(
        @SerializedName("carousel_design")
        var photosSliderDesign: PhotosSliderDesign? = null,
        @SerializedName("image_dimension")
        var imageDimension: ImageDimensionDesign? = null,
        @SerializedName("testimonial_design")
        var testimonialDesign: TestimonialDesign? = null,
        @SerializedName("square_images_design")
        var squareImagesDesign: SquareImagesDesign? = null,
        @SerializedName("feature_design")
        var featureDesign: StoreFeatureDesign? = null,
        @SerializedName("image_count")
        var imageCount: CountSquareImagesDesign? = null
    ) {
        /**
         * Each getter returns the stored choice or a fixed fallback: a missing carousel_design
         * reads as sides, and a missing image_count reads as single.
         */
        internal fun getPhotosSliderDesign(): PhotosSliderDesign =
            photosSliderDesign ?: PhotosSliderDesign.sides
        internal fun getImageDimension(): ImageDimensionDesign =
            imageDimension ?: ImageDimensionDesign.horizontal
        internal fun getTestimonialDesign(): TestimonialDesign =
            testimonialDesign ?: TestimonialDesign.horizontal
        internal fun getSquareImagesDesign(): SquareImagesDesign =
            squareImagesDesign ?: SquareImagesDesign.title_up
        internal fun getFeatureDesign(): StoreFeatureDesign =
            featureDesign ?: StoreFeatureDesign.detail
        internal fun getImageCount(): CountSquareImagesDesign =
            imageCount ?: CountSquareImagesDesign.single
    }

    data class Link(
        val id: String? = null,
        val type: LinkType? = null,
        val url: String? = null,
        val label: String? = null
    )

    data class PhotoItem(
        val link: Link? = null,
        val image: String? = null,
    )

    data class StoreFeatures(
        @SerializedName("hex_icon")
        val icon: Int? = null,
        @SerializedName("sub_title")
        val subTitle: String? = null,
        @SerializedName("main_title")
        val mainTitle: String? = null
    ) {
        /**
         * The counter is shared by every StoreFeatures in the process, so ids keep rising for as
         * long as the process runs.
         */
        private companion object { private val counter = AtomicLong() }
        /**
         * The id lies outside the primary constructor, so it is ignored by equals and hashCode,
         * and copy() assigns a fresh id. For example, the first two instances get 0 and 1.
         */
        var id: Long = counter.getAndIncrement()
    }

    /**
     * Gson turns the items JSON array into a PhotoItem array, which is copied into a new mutable
     * list on each call.
     */
    internal fun getImagesUrl(): ArrayList<PhotoItem> {
        val photosArray = ArrayList<PhotoItem>()
        val photos =
            Gson().fromJson(items, Array<PhotoItem>::class.java)
        photosArray.addAll(photos.toList())
        return photosArray
    }

    /**
     * Parses the same items array as products; which reader fits depends on the section's content.
     */
    internal fun getProducts(): ArrayList<Product> {
        val productsArray = ArrayList<Product>()
        val photos =
            Gson().fromJson(items, Array<Product>::class.java)
        productsArray.addAll(photos.toList())
        return productsArray
    }

    internal fun getStoreFeatures(): ArrayList<StoreFeatures> {
        val storeFeaturesArray = ArrayList<StoreFeatures>()
        val storeFeatures =
            Gson().fromJson(items, Array<StoreFeatures>::class.java)
        storeFeaturesArray.addAll(storeFeatures.toList())
        return storeFeaturesArray
    }

    internal fun getTestimonial(): ArrayList<Testimonial> {
        val testimonialArray = ArrayList<Testimonial>()
        val testimonial =
            Gson().fromJson(items, Array<Testimonial>::class.java)
        testimonialArray.addAll(testimonial.toList())
        return testimonialArray
    }

    // area: shared
    /** The photo items as the home and branch screens read them (see [getImagesUrl]). */
    internal val imagesUrl: ArrayList<PhotoItem> @JvmName("imagesUrlList") get() = getImagesUrl()
}
