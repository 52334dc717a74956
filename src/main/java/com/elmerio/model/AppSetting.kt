/*
 * Describes the store-wide settings payload that Gson reads from JSON into one AppSetting tree.
 * The root class holds flags and nested groups for store status, maintenance text, guest and auth
 * rules, quick checkout, ratings, products and service keys. SerializedName annotations map the
 * snake_case JSON keys onto Kotlin properties, and constructor defaults fill in what the payload
 * leaves out. No logic lives here; callers read the fields after parsing.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, which Gson calls. Keys
 * missing from the JSON therefore keep these defaults. A key sent as explicit null still sets the
 * property to null, and that includes the non-nullable rating.
 */
data class AppSetting(
        @SerializedName("store_status")
        val storeStatus: MaintenanceType? = MaintenanceType.Active,
        val maintenance: Maintenance? = Maintenance(),
        val availability: Boolean? = true,
        val guest: Guest? = Guest(),
        val auth: Auth? = Auth(),
        @SerializedName("default_theme")
        val defaultTheme: Boolean? = null,
        @SerializedName("can_re_order")
        val canReOrder: Boolean?  = null,
        @SerializedName("apply_coupon_on_carts")
        val applyCouponOnCart: Boolean? = null,
        val providers: ArrayList<String>? = null,
        val services: ServicesModel? = null,
        @SerializedName("is_feedback_enabled")
        val isFeedbackEnabled: Boolean? = false,
        @SerializedName("is_page_feedback_enabled")
        val isPageFeedbackEnabled: Boolean? = false,
        @SerializedName("quick_checkout")
        val quickCheckout: QuickCheckout? = null,
        val rating: RatingInformation = RatingInformation(),
        @SerializedName("loyalty_program")
        val loyaltyProgram: Boolean? = null,
        val products: ProductsSettings? = null,
        ) {
        /**
         * Parsed from the store_status string. Gson yields null for any string that matches
         * neither listed value, so storeStatus can be null despite its Active default.
         */
        enum class MaintenanceType {
                @SerializedName("active")
                Active,

                /**
                 * The wire value inactive maps to NotActive, whose Kotlin name differs from the
                 * JSON text.
                 */
                @SerializedName("inactive")
                NotActive
        }

        /**
         * Title and message default to empty strings, not null, when the maintenance object lacks
         * them.
         */
        data class Maintenance(val title: String? = "", val message: String? = "")
        /**
         * Both guest permissions default to false, so a missing key leaves the action disallowed.
         */
        data class Guest(
                @SerializedName("can_directly_publish_comments")
                val canDirectlyPublishComments: Boolean? = false,
                @SerializedName("can_add_feedback")
                val canAddFeedback: Boolean? = false

        )

        /**
         * When absent, emailAllowed, mobileAllowed and emailRequired default to true and forced
         * defaults to false.
         */
        data class Auth(
                @SerializedName("email_allowed")
                val emailAllowed: Boolean? = true,
                @SerializedName("mobile_allowed")
                val mobileAllowed: Boolean? = true,
                @SerializedName("email_required")
                val emailRequired:Boolean? = true,
                val forced:Boolean? = false
        )

        data class ZendeskModel(
                @SerializedName("client_id")
                val clientId: String? = null,
                @SerializedName("zendesk_url")
                val zendeskUrl: String? = null,
                @SerializedName("app_id")
                val appId: String? = null
        )


        /**
         * Defaults to true when show_more_detail is absent, but a JSON null still overrides it.
         */
        data class ProductsSettings(@SerializedName("show_more_detail") val showMoreDetail: Boolean = true)

        /**
         * Each service stays null when its key is absent. The AppsFlayer entry is read from the
         * hyphenated key addon-apps-flayer.
         */
        data class ServicesModel(
                val intercom: IntercomModel? = null,
                @SerializedName("smartlook")
                val smartLook: SmartLook? = null,
                @SerializedName("google_maps")
                val googleMaps: GoogleMapsModel? = null,
                val zendesk: ZendeskModel? = null,
                @SerializedName("addon-apps-flayer")
                val appsFlayer: AppsFlayer? = null
        )

        data class AppsFlayer(
                @SerializedName("app_id")
                val appId: String? = null
        )

        data class SmartLook(
                @SerializedName("api_key")
                val apiKey: String? = null
        )


        data class IntercomModel(
                @SerializedName("app_id")
                val appId: String? = null,
                @SerializedName("android_sdk_id")
                val androidSdkId: String? = null
        )

        /**
         * With no SerializedName, the JSON key is the field name apiKey unless the Gson instance
         * sets a naming policy. SmartLook, by contrast, uses api_key.
         */
        data class GoogleMapsModel(
                val apiKey: String? = null
        )

        /**
         * Both parts stay null when the quick_checkout object omits them, and AppSetting leaves
         * the whole object null by default.
         */
        data class QuickCheckout(
                val status: Boolean? = null,
                val data: Data? = null
        )

        data class RatingInformation(
                @SerializedName("testimonials_enabled") val testimonialsEnabled: Boolean = true,
                @SerializedName("shipping_enabled") val shippingEnabled: Boolean = true,
                @SerializedName("products_enabled") val productsEnabled: Boolean = true
        )

        /**
         * enabled, email_required and show_terms are held as Long rather than Boolean, so the
         * payload supplies them as numbers and callers compare numeric values.
         */
        data class Data(
                val title: String? = null,
                @SerializedName("sub_title")
                val subTitle: String? = null,
                @SerializedName("thanks_msg")
                val thanksMsg: String? = null,
                @SerializedName("button_placeholder")
                val buttonPlaceholder: String? = null,
                val enabled: Long? = null,
                @SerializedName("email_required")
                val emailRequired: Long? = null,
                @SerializedName("show_terms")
                val showTerms: Long? = null,
                val customize: Customize? = null,
                @SerializedName("button_alert_placeholder")
                val buttonAlertPlaceholder: String? = null
        )

        data class Customize(
                val color: QuickCheckoutTheme? = null
        )

        /**
         * Read from customize.color. Each constant's SerializedName is the literal color string
         * the payload carries, and any other string parses to null.
         */
        enum class QuickCheckoutTheme {
                @SerializedName("#f3f3f3")
                Gray,

                @SerializedName("#ffffff")
                White
        }
}
