/*
 * Builds one entry of a restaurant slider menu from an inflated data-binding layout that is added
 * to this view. setData shows the entry's name and icon text. It then styles the card by selection
 * state: the selected entry gets the theme colour as background and themed text, and the others
 * get the default text colour on white.
 */
package app.ui.restaurant

import android.content.Context
import android.content.res.ColorStateList
import android.support.v4.media.DrawableStrings
import app.layout.LayoutSize
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.IconTextItemBinding as CellRestaurantSliderMenuBinding
import com.elmerio.filahah.R
import com.elmerio.model.RestaurantSliderMenu
import a0.ViewUtils

class RestaurantSliderMenuView(context: Context) :
    ConstraintLayout(
        context
    ) {
    val binding: CellRestaurantSliderMenuBinding
    internal fun setData(item: RestaurantSliderMenu) {
        binding.tvName.text = item.name
        binding.tvStartIcon.text = item.icon

        if (item.isSelect) {
            val selectedColor = ViewUtils.getThemeColor()
            binding.cardView.background = DrawableStrings.createShapeDrawable(0, 0, -1, 0f).apply {
                // A theme colour of 0 is skipped, leaving the drawable's colour as created.
                if (selectedColor != 0) this.setColor(ColorStateList.valueOf(selectedColor))
            }
            ViewUtils.setThemedTextColor(binding.tvName)
            ViewUtils.setThemedTextColor(binding.tvStartIcon)
        } else {
            // Unselected entries reset both texts to the default colour, so a recycled, previously
            // selected view loses its themed colours.
            binding.tvName.setTextColor(ViewUtils.getColorCompat(this, R.color.default_text_color))
            binding.tvStartIcon.setTextColor(ViewUtils.getColorCompat(this, R.color.default_text_color))
            val whiteColor = ViewUtils.getColorCompat(this, R.color.white)
            binding.cardView.background = DrawableStrings.createShapeDrawable(0, 0, -1, 0f).apply {
                // A resolved white of 0 is likewise skipped.
                if (whiteColor != 0) this.setColor(ColorStateList.valueOf(whiteColor))
            }
        }
    }

    init {
        // The binding is inflated without attaching, and addView below places its root in this
        // view.
        binding= DataBindingUtil.inflate<CellRestaurantSliderMenuBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.cell_restaurant_slider_menu,
            this,
            false
        )
        this.layoutParams=LayoutParams(LayoutSize.of(1), LayoutSize.of(2))
        addView(binding.root)
    }
}
