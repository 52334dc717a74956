/*
 * Builds the logout section by inflating view_logout into this view, sizing it with
 * ConstraintLayout params and setting the title text.
 */
package app.loginview

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import hiltview.BaseSectionView
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.widgets.ElmerioTextView
import helpers.translate

public class LogoutView(context: Context) : BaseSectionView(context, 3) {

    lateinit var languageWords: LanguageWords

    init {
        // Passing this as root attaches the layout's views as children here, so findViewById below
        // can reach tv_title.
        View.inflate(context, R.layout.view_logout, this)
        layoutParams = ConstraintLayout.LayoutParams(
            app.layout.LayoutSize.of(1),
            app.layout.LayoutSize.of(2)
        )
        findViewById<ElmerioTextView>(R.id.tv_title).text = languageWords.blocks.header.translate("logout")
    }

}
