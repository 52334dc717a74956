/*
 * Builds a vertical form row for a date-type product option: a bold grey title above a DateView
 * styled as a rounded, padded box. At construction the view asks a Hilt ViewComponentManager,
 * created lazily in generatedComponent, for its component and binds itself through ComponentBinder
 * before building its children. setData then copies the onSetDate callback into the DateView,
 * passes it the option, and shows either the saved input or a hint.
 */
package app.productoptions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.ProductOption
import com.elmerio.view.timeInputView.DateView
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.layout.LayoutSize as AppTheme
import drawables.DrawableBuilder as DrawableHelper
import layout.LayoutParamsFactory
import text.TextHelpers.appendColoredText
import a0.ViewUtils
import extensions.setTextStyle

class DateOptionView(context: Context) :LinearLayout(context),GeneratedComponentManager<Any>{
   private val titleView:TextView
   private val dateView :DateView
    /**
     * Read only when setData runs; assigning it afterwards does not reach the DateView, which
     * keeps the value copied at that time.
     */
    internal var onSetDate :((value:String)-> Unit)?=null
    private var componentManager: ViewComponentManager? = null
    private var injected = false
    lateinit var languageWords: LanguageWords

    init {
        if(!injected){
            injected = true
            (generatedComponent() as ComponentBinder).bind(this)
        }
        titleView = TextView(context).apply {
            setTextStyle(Typeface.BOLD)
            setTextColor(Color.GRAY)
            layoutParams = LayoutParamsFactory.create(AppTheme.MATCH_PARENT, AppTheme.WRAP_CONTENT)
        }

        dateView = DateView(context, null).apply {
            val borderColor = ContextCompat.getColor(context, R.color.lighter_border)
            val drawable = DrawableHelper.createRoundedBackground(
                    strokeColor = 0,
                    strokeWidth = 0,
                    bgWidth = ViewGroup.LayoutParams.MATCH_PARENT,
                    radius = ViewUtils.dpToPx(this, 8F)
            )
            // A zero color leaves the drawable's own fill in place; otherwise the lighter border
            // color fills the rounded 8dp background.
            if (borderColor != 0) {
                drawable.setColor(ColorStateList.valueOf(borderColor))
            }
            background = drawable
            val padding = ViewUtils.dpToPxInt( this, 8F)
            setPadding(padding, padding, padding, padding)
            val params = LayoutParamsFactory.create(AppTheme.MATCH_PARENT, AppTheme.WRAP_CONTENT)
            params.setMargins(0, ViewUtils.dpToPxInt(this, 8F), 0, 0)
            layoutParams = params
        }

        orientation = VERTICAL
        addView(titleView)
        addView(dateView)
        layoutParams = LayoutParamsFactory.create(AppTheme.MATCH_PARENT, AppTheme.WRAP_CONTENT)

    }

    /**
     * Creates the ViewComponentManager on the first call and reuses it afterwards, so repeated
     * calls go through the same manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()

    }
    internal fun setData(item: ProductOption){
        dateView.onSetDate = onSetDate
        dateView.setData(item)
        titleView.text = item.name
        // Required options get a red asterisk after the name, e.g. "Date *"; a null or false
        // required flag adds nothing.
        if(item.required == true){ titleView.appendColoredText(" *", Color.RED) }
        if(item.inputField.length>0){
            dateView.setText(item.inputField.format())
        }else{
            // With no saved input, an empty or null description falls back to the products page's
            // "select_date" word; if that lookup is also null the hint is an empty string.
            dateView.setHint((if(item.description.isNullOrEmpty())languageWords.pages.products["select_date"] else item.description) ?: "")
        }
    }

}
