/*
 * Settings section made of a title and a divided vertical list of entries; setData fills both from
 * one SettingAbout and routes taps on entries back out with that section's type.
 */
package ui.settings

import app.about.SettingAboutAdapter
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.elmerio.filahah.R
import com.elmerio.model.SettingAbout
import layout.LayoutParamsFactory
import a0.ViewUtils

class SettingAboutView(context: Context) : LinearLayout(context) {

    val titleView = TextView(context).apply {
        setTextColor(0xFF8A8A8A.toInt())
        textSize = 16f
        includeFontPadding = false
        ViewUtils.setFont(this, 0)
        textAlignment = TEXT_ALIGNMENT_VIEW_START

        val params = LayoutParamsFactory.frameLayoutParams(1, 2, 0, 0, 17, 12)

        val padding = ViewUtils.dpToPx(this, 16f)
        setPadding(padding, 0, padding, padding)
        layoutParams = params
    }

    /**
     * Declared before recyclerView because that property's initializer reads it; reordering would
     * hand the list a null adapter. Stable ids are set here, before any RecyclerView registers as
     * an observer.
     */
    val adapter: SettingAboutAdapter = SettingAboutAdapter().apply {
        setHasStableIds(true)
    }

    private val recyclerView = RecyclerView(context, null).apply {
        setHasFixedSize(true)
        setItemViewCacheSize(20)
        adapter = this@SettingAboutView.adapter

        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_settings)!!)
        addItemDecoration(decoration)

        layoutManager = LinearLayoutManager(context)

        layoutParams = LayoutParamsFactory.linearLayoutParams(1, 2, 0, 0f, 28)
    }

    /**
     * Read when a tap happens, not when setData runs, so it may be assigned before or after
     * setData.
     */
    internal var argOnItemClick: ((SettingAbout, SettingAbout.ContactType?) -> Unit)? = null

    init {
        orientation = VERTICAL

        addView(titleView)
        addView(recyclerView)

        layoutParams = LayoutParamsFactory.frameLayoutParams(1, 2, 0, 0, 0, 28)
    }

    internal fun setData(settingAbout: SettingAbout) {

        // Replaced on every setData so the closure carries the type of the section now bound to
        // this reused view.
        adapter.onItemClick = {

            // Call Callback
            argOnItemClick?.invoke(it, settingAbout.type)
        }

        // A null name or item list leaves whatever the view showed before, which may be a previous
        // section's content when the view is reused.
        settingAbout.name?.let {
            titleView.text = it
        }

        settingAbout.items?.let { listItems ->
            adapter.setItems(listItems)
        }
    }
}
