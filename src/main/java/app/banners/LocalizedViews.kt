/*
 * A FrameLayout holding one lateinit LanguageWords; reading languageWords before injection sets it
 * throws UninitializedPropertyAccessException.
 */
package app.banners

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elmerio.model.LanguageWords

/**
 * LocalizedBannerView: views that carry the store words/settings the view component (app.base.AppComponentImpl)
 * injects into them; no layout of this app inflates them.
 */
class LocalizedBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var languageWords: LanguageWords
}
