/*
 * Holds the app configuration that Gson fills from JSON keys named by the annotations, then
 * publishes it through parse into the AppSettingsHolder singleton. Nullable fields are resolved
 * there to fixed fallbacks, so the holder's values reflect this object only after parse has run.
 * Colors travel as Long and are narrowed to ARGB Int, and the app color also decides the button
 * background and the joker-color flag.
 */
package com.elmerio.model.appArchitecture

import helpers.ActivityHelper
import android.content.Context
import android.graphics.Color
import app.preferences.CurrencyStorage
import com.google.gson.annotations.SerializedName
import com.elmerio.model.IntroModel
import com.elmerio.model.appArchitecture.enums.FontType
import com.elmerio.model.singleton.AppSettingsHolder

class AppData {
    val id: Long? = null
    val store: String? = null
    @SerializedName("app_bar")val appBar: AppBar? = null
    @SerializedName("tab_bar")val tabBar: TabBar? = null
    @SerializedName("is_allow_auth_via_mobile") val isAllowAuthViaMobile: Boolean? = null
    @SerializedName("is_email_required_for_registration") val isEmailRequiredForRegistration: Boolean? = null
    @SerializedName("base_url")val baseURL:String? = null
    @SerializedName("notifications_sound")val notificationsSound: ArrayList<NotificationsSound>? = null
    @SerializedName("splash_screen")val splashScreen: SplashScreen? = null
    @SerializedName("intro_images")val introImages: ArrayList<ArrayList<IntroModel>>? = null
    @SerializedName("app_color")val appColor: Long? = null
    /**
     * These initializers apply when the JSON omits the key; an explicit JSON null still leaves the
     * field null.
     */
    @SerializedName("theme_type")var themeType: ThemeType? = ThemeType.default
    @SerializedName("default_language")var defaultLanguage: SchemaModel.Supported? = SchemaModel.Supported()
    val fonts: Fonts? = null
    @SerializedName("assistant_bar")val assistantBar: AssistantBar? = null
    @SerializedName("components_style") var componentsStyle : ComponentsStyle? = ComponentsStyle()

    /**
     * Constant names are lower case so that Gson's default enum mapping matches the JSON strings
     * as written.
     */
    enum class ThemeType{ default, menu }
    enum class SplashType{image,json_animation}

    fun parse(context: Context) {
        AppSettingsHolder.getInstance().currency = CurrencyStorage.getInstance().getCurrency(context)
        tabBar?.sortScreen()
        AppSettingsHolder.getInstance().isEmailRequiredForRegistration = isEmailRequiredForRegistration?:false
        // Each missing style setting falls back to a fixed default rather than leaving the
        // holder's value unchanged.
        AppSettingsHolder.getInstance().sliderIndicatorType = componentsStyle?.sliderIndicatorType?: ComponentsStyle.IndicatorType.dotedAnimation
        AppSettingsHolder.getInstance().productCellStyleStyle = componentsStyle?.productCellStyle?: ComponentsStyle.ProductCellStyle()
        AppSettingsHolder.getInstance().productDetailsImageSize= componentsStyle?.productDetails?.imageSize?: ComponentsStyle.ProductDetailsImageSize.large
        AppSettingsHolder.getInstance().appStoreId = store
        AppSettingsHolder.getInstance().appFont = fonts?.fontFamily?.fontType?: "DINNextLTArabic-Regular.ttf"
        // Long 0xffffffff narrows to Int -1, which is opaque white in ARGB, so a missing color
        // means white.
        AppSettingsHolder.getInstance().appColor = (appColor?:0xffffffff).toInt()
        AppSettingsHolder.getInstance().isAllowAuthViaMobile = isAllowAuthViaMobile?:false
        // The action bar uses its own background first, then the app color, then white.
        AppSettingsHolder.getInstance().actionBarColor= (appBar?.bg?:appColor?:0xffffffff).toInt()
        AppSettingsHolder.getInstance().iconColor= (appBar?.iconsColor?:0xffffffff).toInt()
        val btnColor = (appColor?:0xffffffff).toInt()
        // perceived brightness of the app color; at 230 or above it counts as near white
        val nearWhite = if (android.R.color.transparent != btnColor) {
            val red = Color.red(btnColor)
            val green = Color.green(btnColor)
            val blue = Color.blue(btnColor)
            // White (255,255,255) gives sqrt(65025 × 1.0) = 255, which counts as near white, while
            // pure red gives about 125 and does not.
            Math.sqrt(blue * blue * 0.068 + (green * green * 0.691 + red * red * 0.241)).toInt() >= 230
        } else {
            true
        }
        if (nearWhite) {
            // Only near-white app colors get contrast-derived joker colors, with the flag below
            // set to true.
            AppSettingsHolder.getInstance().appJokerColor = ActivityHelper.contrastColor(btnColor)
            AppSettingsHolder.getInstance().textJokerColor = ActivityHelper.contrastColor(btnColor)
            // The mask keeps the alpha byte, and each RGB channel is scaled by 0.93 and clamped,
            // so 0xFFFFFFFF becomes 0xFFEDEDED because 255 × 0.93 truncates to 237.
            val darkened = (btnColor and 0xFFFFFF.inv()) or
                (ActivityHelper.clampChannel((((btnColor shr 16) and 0xFF) * 0.93).toInt()) shl 16) or
                (ActivityHelper.clampChannel((((btnColor shr 8)  and 0xFF) * 0.93).toInt()) shl 8)  or
                ActivityHelper.clampChannel(((btnColor          and 0xFF) * 0.93).toInt())
            AppSettingsHolder.getInstance().btnBackGroundColor = darkened
            AppSettingsHolder.getInstance().isJokerColorSet = true
        } else {
            // Any other app color is used unchanged as the button background.
            AppSettingsHolder.getInstance().isJokerColorSet = false
            AppSettingsHolder.getInstance().btnBackGroundColor = btnColor
        }
    }
    /**
     * Colors and icon codes are Long so that ARGB values above Int.MAX_VALUE still deserialize;
     * parse narrows the colors with toInt.
     */
    data class AppBar(
        val logo: String? = null,
        @SerializedName("icons_color")val iconsColor:Long? = null,
        val bg: Long? = null,
        @SerializedName("title_color")val titleColor:Long? = null,
        @SerializedName("left_icon_code")val leftIconCode:Long? = null,
        @SerializedName("right_icon_code")val rightIconCode:Long? = null
    )
    data class NotificationsSound(
        @SerializedName("channel_id") var channelId: String? = null,
        @SerializedName("sound_url") var soundUrl: String? = null,
        @SerializedName("use_default_sound") val useDefaultSound: Boolean? = null
    )
    /**
     * The splash defaults to the image type when the JSON gives none.
     */
    data class SplashScreen(
        var type: SplashType? = SplashType.image,
        val image: String? = null,
        val bg: Long? = null
    )

    data class Fonts(
        @SerializedName("font_family")var fontFamily: FontType? = FontType.DinNextLtArabicRegular,
        @SerializedName("icon_font")val iconFont: String? = null
    )

}
