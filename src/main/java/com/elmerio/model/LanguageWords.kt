/*
 * Holds an app's localized text as nested groups of string maps, split by area: common words, page
 * blocks, pages and mobile app strings. The SerializedName annotations map snake_case JSON keys
 * such as "mobile_app" and "thank_you" onto camelCase properties. Each constructor parameter has a
 * default, so an instance built in Kotlin has empty groups rather than null ones. Text lookups go
 * through ElmerioHashMap, which returns a String for every key.
 */
package com.elmerio.model

import com.google.gson.annotations.SerializedName
import com.elmerio.model.appArchitecture.TabBar

data class LanguageWords(
    val common: CommonWords = CommonWords(),
    val blocks: BlocksWords = BlocksWords(),
    val pages: PagesWords = PagesWords(),
    @SerializedName("mobile_app")
    val mobileApp: MobileApp = MobileApp()
) {

    data class CommonWords(
        val elements: ElmerioHashMap = ElmerioHashMap(),
        val errors: ElmerioHashMap = ElmerioHashMap(),
        val messages: ElmerioHashMap = ElmerioHashMap(),
        val titles: ElmerioHashMap = ElmerioHashMap()
    )

    data class BlocksWords(
        val footer: ElmerioHashMap = ElmerioHashMap(),
        val header: ElmerioHashMap = ElmerioHashMap(),
        val home: ElmerioHashMap = ElmerioHashMap(),
        val comments: ElmerioHashMap = ElmerioHashMap(),
        @SerializedName("buy_as_gift")
        val buyAsGift: ElmerioHashMap = ElmerioHashMap(),
    )

    data class PagesWords(
        val products: ElmerioHashMap = ElmerioHashMap(),
        val cart: ElmerioHashMap = ElmerioHashMap(),
        val categories: ElmerioHashMap = ElmerioHashMap(),
        val profile: ElmerioHashMap = ElmerioHashMap(),
        val rating: ElmerioHashMap = ElmerioHashMap(),
        val notifications: ElmerioHashMap = ElmerioHashMap(),
        val orders: ElmerioHashMap = ElmerioHashMap(),
        val brands: ElmerioHashMap = ElmerioHashMap(),
        @SerializedName("thank_you")
        val thankYou: ElmerioHashMap = ElmerioHashMap(),
        @SerializedName("loyalty_program")
        val loyaltyProgram: ElmerioHashMap = ElmerioHashMap(),
        val offer: ElmerioHashMap = ElmerioHashMap(),
        val checkout: ElmerioHashMap = ElmerioHashMap()
    )

    /**
     * Unlike the string maps, tabs defaults to null, so callers must handle a missing tab list.
     */
    data class MobileApp(
        val strings: ElmerioHashMap = ElmerioHashMap(),
        val tabs: ArrayList<TabBar.Tab>? = null
    )

    class ElmerioHashMap : HashMap<String, String>() {
        // Missing keys yield an empty string instead of null
        override fun get(key: String): String {
            // Because of this, a key stored with an empty value and a key that is absent both
            // return "" to callers.
            return super.get(key) ?: ""
        }
    }
}
