/*
 * Plain FrameLayout subclasses whose only added state is lateinit model properties, set from
 * outside after construction; they add no drawing, layout or attribute handling of their own.
 */
package app.cells

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData

/**
 * SettingsCellView, LocalizedCellView: views that carry the store words/settings the view component (app.base.AppComponentImpl)
 * injects into them; no layout of this app inflates them.
 */
class SettingsCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException; the
     * same holds for the property in the class below.
     */
    lateinit var appSetting: AppSetting
    lateinit var appData: AppData
    lateinit var languageWords: LanguageWords
}

class LocalizedCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var languageWords: LanguageWords
}
