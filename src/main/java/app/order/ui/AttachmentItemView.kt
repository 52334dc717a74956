/*
 * Shows one attached file as a row with a name label and a rounded action label, and sends taps on
 * the row to an ActionClickListener built from that file. The action label's text and background
 * are set once in init. setData then fills in the file name and replaces the row's click listener
 * each time it is called.
 */
package app.order.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import hiltview.BaseSectionView
import extensions.color
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.order.ProductItem
import app.databinding.TextPairBinding
import app.ui.util.ActionClickListener
import extensions.radius

class AttachmentItemView(context: Context) : BaseSectionView(context, 14) {
    lateinit var languageWords: LanguageWords
    val binding: TextPairBinding = TextPairBinding.inflate(this@AttachmentItemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)!! as LayoutInflater, this, false)
    companion object {
        const val DEFAULT_POSITION = 0
    }

    init {
        layoutParams = ConstraintLayout.LayoutParams(app.layout.LayoutSize.of(1), app.layout.LayoutSize.of(2))
        addView(binding.root)
        binding.secondView.apply {
            text = languageWords.mobileApp.strings["browse"]
            val cornerRadius = radius(8f)
            val fillColor = context.color(R.color.lighter_border)
            val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, cornerRadius)
            // If the color resolves to 0, the drawable keeps the fill it was created with.
            if (fillColor != 0) {
                drawable.setColor(ColorStateList.valueOf(fillColor))
            }
            background = drawable
        }
    }

    internal fun setData(file: ProductItem.Files) {
        // When the name is null, the label is not written and keeps whatever text it already had.
        file.name?.run { binding.firstView.text = this }
        setOnClickListener(ActionClickListener(file, 17))
    }
}
