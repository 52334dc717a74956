/*
 * Shows the restaurant menu as a list of entries in a RecyclerView that uses a MenuSliderAdapter.
 * setData rebuilds the list with a fixed home entry first, then one entry per SettingAbout.
 * addOrderItem appends an orders entry to that same list. languageWords must be set before either
 * call, because both read it. The click listener reaches the adapter only inside setData, so
 * setOnClick has to come first.
 */
package com.elmerio.controller.activities.mainRestaurantActivity.view

import android.content.Context
import app.layout.LayoutSize
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import menu.MenuSliderAdapter
import app.ui.restaurant2.RestaurantMenuSliderBase

import com.elmerio.filahah.R
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.RestaurantSliderMenu
import com.elmerio.model.SettingAbout

class RestaurantMenuSliderView(context: Context, attributeSet: AttributeSet?) :
    RestaurantMenuSliderBase(context, attributeSet) {

    lateinit var languageWords: LanguageWords
    lateinit var settings: AppSetting
    /**
     * Copied into the adapter only when setData runs, so changing it afterwards does not reach the
     * adapter.
     */
    internal var onClick: ((RestaurantSliderMenu) -> Unit)? = null

    /**
     * Single backing list that is handed to the adapter on each update. setData clears it, which
     * also drops an orders entry added earlier.
     */
    private val menuItems: ArrayList<RestaurantSliderMenu> = arrayListOf()
    private val adapter: MenuSliderAdapter = MenuSliderAdapter()

    init {
        View.inflate(context, R.layout.view_restaurant_menu_slider, this)
        layoutParams = FrameLayout.LayoutParams(LayoutSize.of(1), LayoutSize.of(2), 0)
        findViewById<RecyclerView>(R.id.rv_menu_slider).adapter = adapter
    }

    internal fun setData(data: ArrayList<SettingAbout>?) {
        menuItems.clear()
        // The first entry always leads to the home page
        menuItems.add(
            RestaurantSliderMenu(
                id = 0L,
                name = languageWords.common.titles["home"] as String?,
                isSelect = true,
                icon = "\uecb7"
            )
        )
        // A null data list leaves only the home entry. A null id stays null after the Long
        // conversion.
        menuItems.addAll(data?.map {
            RestaurantSliderMenu(
                id = it.id?.toLong(),
                name = it.name,
                icon = "\uedcb"
            )
        }.orEmpty())
        with(adapter) {
            // Inside with, this is the adapter, so the view's current listener is copied into it.
            this.onClick = this@RestaurantMenuSliderView.onClick
            updateList(menuItems)
        }
    }

    /**
     * The JVM name is changed so this method does not clash with the setter generated for the
     * onClick property, which takes the same function type.
     */
    @JvmName("setMenuClickListener") internal fun setOnClick(listener: (RestaurantSliderMenu) -> Unit) {
        onClick = listener
    }

    /** Appends the signed-in user's orders entry after the pages. */
    internal fun addOrderItem() {
        menuItems.add(
            RestaurantSliderMenu(
                name = languageWords.common.titles["orders"] as String?,
                loginItem = restaurant.RestaurantMenuSliderItems.ORDERS
            )
        )
        // Each call appends one more entry, so calling this twice lists orders twice.
        adapter.updateList(menuItems)
    }
}
