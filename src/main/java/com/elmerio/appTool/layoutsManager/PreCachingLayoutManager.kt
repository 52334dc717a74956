/*
 * Linear layout manager that lays out a fixed extra pixel space beyond the viewport, so that items
 * off screen are prepared before scrolling reaches them.
 */
package com.elmerio.appTool.layoutsManager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager(context: Context?) : LinearLayoutManager(context) {
    val defaultExtraSpace = 300 * 80
    /**
     * Any value of 0 or below, including this -1, selects the default of 300 * 80 = 24000 pixels.
     */
    var extraSpace = -1

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return if (extraSpace > 0) extraSpace else defaultExtraSpace
    }
}
