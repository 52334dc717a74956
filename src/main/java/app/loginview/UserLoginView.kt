/*
 * Section view that hosts a recycler layout and exposes onUserItemClick, which
 * UserItemClickHandler calls with a clicked item's id.
 */
package app.loginview

import app.about.SettingAboutAdapter
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import hiltview.BaseSectionView
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.AppData
import app.databinding.BaseRecyclerBinding

public class UserLoginView(context: Context) : BaseSectionView(context, 4) {

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: AppSetting
    lateinit var languageWords: LanguageWords
    lateinit var appData: AppData

    var helper = SettingAboutAdapter()

    /**
     * Inflated without attaching; this initializer runs before the init block, so binding.root
     * exists when init adds it.
     */
    val binding: BaseRecyclerBinding =
        BaseRecyclerBinding.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater),
            this,
            false
        )

    internal var onUserItemClick: ((String) -> Unit)? = null

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            app.layout.LayoutSize.of(1),
            app.layout.LayoutSize.of(2)
        )
        addView(binding.root)
    }
}
