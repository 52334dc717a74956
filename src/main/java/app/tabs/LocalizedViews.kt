/*
 * A FrameLayout whose only addition is a lateinit languageWords field, which is assigned from
 * outside after construction.
 */
package app.tabs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elmerio.model.LanguageWords

/**
 * LocalizedTabView: views that carry the store words/settings the view component (app.base.AppComponentImpl)
 * injects into them; no layout of this app inflates them.
 */
class LocalizedTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var languageWords: LanguageWords
}
