/*
 * An AppCompatButton holding one lateinit LanguageWords; reading languageWords before injection
 * sets it throws UninitializedPropertyAccessException.
 */
package app.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.elmerio.model.LanguageWords

/**
 * LocalizedButtonView: views that carry the store words/settings the view component (app.base.AppComponentImpl)
 * injects into them; no layout of this app inflates them.
 */
class LocalizedButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    lateinit var languageWords: LanguageWords
}
