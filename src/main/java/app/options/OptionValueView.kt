/*
 * Draws one option value as a label beside a round color swatch, with a check indicator whose
 * visibility follows the value's isSelected flag. The constructor inflates IconTextBinding and
 * gives the check icon a 16dp-radius shape background. setData refills the label and swatch on
 * each bind, so a reused view shows only the current value.
 */
package app.options

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.support.v4.media.DrawableStrings
import app.layout.LayoutSize
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.IconTextBinding
import com.elmerio.filahah.R
import com.elmerio.model.components.ProductOption
import helpers.ActivityHelper
import a0.ViewUtils

class OptionValueView(context: Context) : ConstraintLayout(context)
{
    var binding: IconTextBinding

    init
    {
        // Inflated with attachToRoot false and added explicitly below.
        binding = IconTextBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!, this, false)
        layoutParams = LinearLayout.LayoutParams(LayoutSize.of(2), LayoutSize.of(2), 0f)
        addView(binding.root)

        val checkRadius = ViewUtils.dpToPxFloat(this, 16f)
        val checkColor = ViewUtils.color(this, R.color.transparent_background_darken)
        val checkBackground = DrawableStrings.createShapeDrawable(0, 0, -1, checkRadius)
        // A color resolving to 0 leaves the shape with no fill color set.
        if (checkColor != 0) checkBackground.setColor(ColorStateList.valueOf(checkColor))
        binding.ivIsCheck.background = checkBackground
    }

    internal fun setData(item: ProductOption.OptionValue)
    {
        // A null name shows as empty text.
        binding.labelText.text = item.name.orEmpty()

        val displayValue = item.displayValue
        val radius = ViewUtils.dpToPxFloat(this, 16f)
        // displayValue must be a color string Color.parseColor accepts, such as "#FF0000", or this
        // throws IllegalArgumentException.
        val fillColor = Color.parseColor(displayValue)
        val strokeColor = ActivityHelper.unify(Color.parseColor(displayValue))
        val swatch = DrawableStrings.createShapeDrawable(0, ViewUtils.pixel(this, 2f), strokeColor, radius)
        // A fully transparent color such as "#00000000" parses to 0 and leaves the swatch
        // unfilled, with only its stroke.
        if (fillColor != 0) swatch.setColor(ColorStateList.valueOf(fillColor))
        binding.leftIcon.background = swatch

        ViewUtils.setVisible(binding.ivIsCheck, !item.isSelected)

    }
}
