/*
 * Builds a row of text tabs, one TabItemView per string, and keeps one tab highlighted. Clicking a
 * tab passes its view id, which equals its list index, to selectTab. selectTab resets every tab's
 * look, highlights the chosen tab, stores the matching Orientation as JSON under the list_type
 * preference and reports the index through argTabItemClick. When caching is on, populateTabs reads
 * that same preference back, so the stored choice is highlighted again when the tabs are rebuilt.
 */
package com.elmerio.view.tapView

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import app.layout.LayoutSize
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import app.preferences.Orientation
import drawables.create
import extensions.dpToPx
import widgets.TabItemView
import java.io.StringReader

class TabView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnClickListener {
    
    /**
     * Called with the new index after a tab change; it is not called when populateTabs highlights
     * the starting tab.
     */
    internal var argTabItemClick: ((Int) -> Unit)? = null
    
    companion object{
        
        const val DEFAULT_POSITION = 0
    }
    
    /**
     * Index that selectTab compares against; populateTabs does not update it.
     */
    internal var currentPosition = DEFAULT_POSITION
    internal val items = ArrayList<TabItemView>()
    
    init {
        
        orientation = HORIZONTAL
        background = create(cornerRadius = dpToPx(8f).toFloat(), solidColor = -1381654)
    }
    
    /**
     * Needs at least one string, and at least two when caching is on and the stored value is not
     * Vertical, because the highlighted tab is read from items by index.
     */
    fun populateTabs(tabs: ArrayList<String>, isIconTypeFace: Boolean, isCacheEnabled: Boolean) {
        
        for ((index, itemString) in tabs.withIndex()) {
            
            val item = TabItemView(context)
            // The id doubles as the index that onClick hands to selectTab.
            item.id = index
            
            // Icon mode loads an icon font from assets, sets a 15 text size and adds 8dp vertical
            // and 16dp horizontal padding.
            if (isIconTypeFace) {
                
                item.setTypeface(
                    Typeface.create(
                        Typeface.createFromAsset(item.context.assets, "fonts/sallaicons.ttf"),
                        Typeface.NORMAL
                    )
                )
                item.setTextSize(15f)
                val verticalPadding = item.dpToPx(8f)
                val horizontalPadding = item.dpToPx(16f)
                item.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }
            
            item.text = itemString
            item.setOnClickListener(this)
            addView(item)
            items.add(item)
        }
        
        if (!isCacheEnabled) {
            
            items[DEFAULT_POSITION].selected()
        } else {
            
            // Saved list type, Vertical when nothing is stored
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            val reader = JsonReader(StringReader(sharedPreferences.getString("list_type", "") ?: ""))
            // The parse result is cast to a nullable Orientation; a null result falls back to
            // Vertical below.
            val savedOrientation = android.support.v4.media.AppHelpers.parseJson(reader, true, reader, Orientation::class.java) as Orientation?
            
            when (savedOrientation ?: Orientation.Vertical) {
                
                Orientation.Vertical -> {
                    items[DEFAULT_POSITION].selected()
                }
                else -> {
                    // Any stored value other than Vertical highlights the second tab.
                    items[DEFAULT_POSITION + 1].selected()
                }
            }
        }
    }
    
    override fun onClick(v: View?) {
        if (v != null) {
            selectTab(v.id)
        }
    }
    
    fun selectTab(position: Int) {
        
        // Clicking the tab that is already highlighted does nothing, so neither the preference
        // write nor the callback happens.
        if (currentPosition != position) {
    
            items.forEach { tabItemView ->
    
                tabItemView.setTextColor(Color.BLACK)
                // Uses the same rounded background as the container, so unselected tabs blend into
                // it.
                tabItemView.background = create(cornerRadius = tabItemView.dpToPx(8f).toFloat(), solidColor = -1381654)
            }
            
            items[position].selected()
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            sharedPreferences.edit().putString(
                "list_type",
                Gson().toJson(if (position == 0) Orientation.Vertical else Orientation.Horizontal)
            ).apply()
            
            currentPosition = position
            argTabItemClick?.invoke(currentPosition)
        }
    }
    
}
