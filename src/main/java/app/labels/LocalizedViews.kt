/*
 * Four AppCompatTextView subclasses that are identical apart from their names: each only adds a
 * lateinit LanguageWords property and leaves all text view behavior unchanged.
 */
package app.labels

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elmerio.model.LanguageWords

/**
 * LocalizedLabelView, LocalizedTitleView, LocalizedHintView, LocalizedBadgeView: views that carry the store words/settings the view component (app.base.AppComponentImpl)
 * injects into them; no layout of this app inflates them.
 */
class LocalizedLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Reading languageWords before it is assigned throws UninitializedPropertyAccessException; the
     * same holds in the three classes below.
     */
    lateinit var languageWords: LanguageWords
}

class LocalizedTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    lateinit var languageWords: LanguageWords
}

class LocalizedHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    lateinit var languageWords: LanguageWords
}

class LocalizedBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    lateinit var languageWords: LanguageWords
}
