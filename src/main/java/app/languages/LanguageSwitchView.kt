/*
 * A FrameLayout that only holds two lateinit properties, the words and the current supported
 * language, both set from outside after construction.
 */
package app.languages

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.SchemaModel

/**
 * LanguageSwitchView: views that carry the store words/settings the view component (app.base.AppComponentImpl)
 * injects into them; no layout of this app inflates them.
 */
class LanguageSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Either property throws UninitializedPropertyAccessException when read unset.
     */
    lateinit var languageWords: LanguageWords
    lateinit var currentLang: SchemaModel.Supported
}
