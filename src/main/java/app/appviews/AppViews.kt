/*
 * Each view is a plain FrameLayout with one lateinit field; reading that field before injection
 * sets it throws UninitializedPropertyAccessException.
 */
package app.appviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.SchemaModel

/**
 * AppDataView, SupportedLanguageView: views that carry the store words/settings the view component (app.base.AppComponentImpl)
 * injects into them; no layout of this app inflates them.
 */
class AppDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var appData: AppData
}

class SupportedLanguageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var currentLang: SchemaModel.Supported
}
