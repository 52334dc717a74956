/*
 * Keeps one process-wide, mutable store of app settings, such as the main activity, language
 * words, token, colours, font, base URL and component styles. Every caller shares the same object.
 * Any code in the module can read or reassign its internal fields, and nothing locks them.
 */
package com.elmerio.model.singleton

import android.graphics.Color
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle

class AppSettingsHolder {
    /**
     * Object initialization creates the single AppSettingsHolder the first time Holder is touched.
     */
    object Holder {
        val instance = AppSettingsHolder()
    }

    companion object {
        /**
         * The default synchronized lazy delegate reads Holder.instance once, on first access, and
         * returns that same object from then on.
         */
        val instance: AppSettingsHolder by lazy { Holder.instance }
        /** Kotlin callers use the getInstance() form; Java reaches the property getter of the same name. */
        @JvmName("instanceOf") fun getInstance() = instance
    }
    /**
     * The nullable fields here stay null until some code assigns them, so readers must check them
     * before use.
     */
    internal var mainActivitySingleton:MainActivity?=null
    internal var languageWords: LanguageWords? = null
    internal var token:String?=null
    internal var currency: String = "SAR"
    internal var isEmailRequiredForRegistration: Boolean = false
    internal var isoCode: String = "ar"

    internal var appColor: Int = Color.WHITE
    internal var actionBarColor: Int = Color.WHITE
    internal var iconColor: Int = Color.WHITE
    internal var appFont: String = "DINNextLTArabic-Regular.ttf"
    internal var deviceId: String? = null
    internal var appJokerColor: Int = Color.WHITE
    internal var textJokerColor: Int = Color.WHITE
    internal var btnBackGroundColor: Int = Color.WHITE
    internal var appStoreId: String? = null
    internal var baseUrl:String="https://store.example/api/v1/"
    internal var storeIdentifier:String="STORE_IDENTIFIER"
    internal var isAllowAuthViaMobile:Boolean=false
    internal var isMainActivityLife = false
    internal var productDetailsImageSize: ComponentsStyle.ProductDetailsImageSize=ComponentsStyle.ProductDetailsImageSize.large
    internal var sliderIndicatorType: ComponentsStyle.IndicatorType=ComponentsStyle.IndicatorType.dotedAnimation
    internal var isJokerColorSet: Boolean = false
    internal var productCellStyleStyle: ComponentsStyle.ProductCellStyle=ComponentsStyle.ProductCellStyle()
}
