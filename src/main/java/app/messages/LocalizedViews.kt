/*
 * Two AppCompatTextView subclasses, identical apart from their names, that each add only a
 * lateinit LanguageWords property and leave text view behavior unchanged.
 */
package app.messages

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elmerio.model.LanguageWords

/**
 * LocalizedMessageView, LocalizedPromptView: views that carry the store words/settings the view component (app.base.AppComponentImpl)
 * injects into them; no layout of this app inflates them.
 */
class LocalizedMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Throws UninitializedPropertyAccessException if read before it is assigned, in both classes.
     */
    lateinit var languageWords: LanguageWords
}

class LocalizedPromptView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    lateinit var languageWords: LanguageWords
}
