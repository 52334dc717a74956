/*
 * Four plain FrameLayouts that differ only in type, each holding a languageWords value that is
 * assigned after construction. @JvmOverloads gives Java callers both the context-only and the
 * context-plus-attrs constructors.
 */
package app.panels

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elmerio.model.LanguageWords

/**
 * LocalizedPanelView, LocalizedContentView, LocalizedHeaderView, LocalizedFooterView: views that carry the store words/settings the view component (app.base.AppComponentImpl)
 * injects into them; no layout of this app inflates them.
 */
class LocalizedPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var languageWords: LanguageWords
}

class LocalizedContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var languageWords: LanguageWords
}

class LocalizedHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var languageWords: LanguageWords
}

class LocalizedFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var languageWords: LanguageWords
}
