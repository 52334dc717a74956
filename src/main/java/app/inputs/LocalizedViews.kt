/*
 * An AppCompatEditText that only adds a lateinit LanguageWords property, which throws
 * UninitializedPropertyAccessException if read before it is set.
 */
package app.inputs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.elmerio.model.LanguageWords

/**
 * LocalizedInputView: views that carry the store words/settings the view component (app.base.AppComponentImpl)
 * injects into them; no layout of this app inflates them.
 */
class LocalizedInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    lateinit var languageWords: LanguageWords
}
