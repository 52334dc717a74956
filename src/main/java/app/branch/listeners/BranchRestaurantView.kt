/*
 * A bordered card showing one restaurant branch. It shows the branch name, then either its open or
 * closed state with a preparation or working-hours line, or its address, plus a round end badge
 * that marks selection. The binding is inflated and styled once at construction with the
 * unselected look. bindBranch then fills the text, chooses whether the title or the start icon is
 * visible, wires their clicks to the two optional callbacks, and restyles the card and badge from
 * the branch's isSelected flag. languageWords must be assigned before bindBranch runs with open
 * status, because the subtitle and footer words are read from it.
 */
package app.branch.listeners

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elmerio.filahah.R
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.LanguageWords
import app.databinding.IconTextBinding3
import drawables.DrawableBuilder
import helpers.getWord
import extensions.colorOf
import extensions.dpToPx
import extensions.dpToPxFloat
import extensions.setGone
import extensions.themeColor
import hiltview.BaseSectionView
class BranchRestaurantView(context: Context): BaseSectionView(context, 12) {
    /**
     * Inflates with attachToParent false and then adds root by hand, after giving this view its
     * layout params. The apply block also draws the starting card background, which matches the
     * unselected branch of bindBranch.
     */
    val binding: IconTextBinding3 = IconTextBinding3.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!, this, false).apply {
        val thisView = this@BranchRestaurantView
        thisView.layoutParams = FrameLayout.LayoutParams(app.layout.LayoutSize.of(1), app.layout.LayoutSize.of(2), 0)
        thisView.addView(root)
        val backgroundColor = thisView.colorOf(R.color.lighter_border)
        val knob = thisView.colorOf(R.color.light_border)
        // The card gets a 1.5dp light_border stroke, 8dp corners and a lighter_border fill.
        val shape = android.support.v4.media.DrawableStrings.createShapeDrawable(0, thisView.dpToPx(1.5f), knob, thisView.dpToPxFloat(8f))
        // The fill is applied only for a non-zero color, so a zero from colorOf leaves the shape's
        // own fill. The same guard recurs for every shape below.
        if(backgroundColor != 0)
            shape.setColor(ColorStateList.valueOf(backgroundColor))
        thisView.background = shape
        titleText.apply {
            text = getWord(languageWords.pages.checkout, "details")
            // A 180dp radius is larger than half the text's height, so the corners round into a
            // pill.
            background = DrawableBuilder.roundedBackground(radius = dpToPxFloat(180f), color = colorOf(R.color.lighter_border3))
        }
        // The end badge starts as a white circle with a 1dp light_border ring, the same look the
        // unselected branch of bindBranch restores.
        endIcon.apply {
            val borderColor = thisView.colorOf(R.color.light_border)
            val borderWidth = thisView.dpToPx(1f)
            val radius = thisView.dpToPxFloat(180f)
            val colorValue = thisView.colorOf(R.color.white)
            val shape = android.support.v4.media.DrawableStrings.createShapeDrawable(0, borderWidth, borderColor, radius)
           if(colorValue != 0)
                shape.setColor(ColorStateList.valueOf(colorValue))
            background = shape
        }
    }

    /**
     * Holds the last bound branch; it is read only by the selection check at the end of
     * bindBranch.
     */
    private var branch: BranchRestaurant? = null
    lateinit var languageWords: LanguageWords
    /**
     * These callbacks are read at click time, so they may be assigned before or after bindBranch;
     * when one is null the tap does nothing.
     */
    internal var onOptionsClick: ((BranchRestaurant) -> Unit)? = null
    internal var onBranchDetailsClick: ((BranchRestaurant) -> Unit)? = null

    fun bindBranch(data: BranchRestaurant, showOpenStatus: Boolean) {
            branch = data
            // Exactly one of titleText and startIcon is visible: the title with open status, the
            // start icon without it.
            binding.titleText.setGone(showOpenStatus.not())
            binding.startIcon.setGone(showOpenStatus)
            // A null name, like a null preparationTime, closestTime or address below, leaves the
            // text from an earlier bind in place.
            data.name?.let {
                binding.valueText.text = it
            }
            if(showOpenStatus){
                // Only an explicit true counts as open; false and null both take the closed path.
                if(data.isOpen == true) {
                    data.preparationTime?.let {
                        binding.subtitleText.text = "${(languageWords.pages.checkout as HashMap<*, *>).get("processing_time") as String?} $it"
                    }
                    binding.footerText.setTextColor(colorOf(R.color.green))
                    binding.footerText.text  = getWord(languageWords.pages.checkout, "available")
                } else {
                    data.closestTime?.let {
                        // Needs a String under working_time. :from and :to are replaced with the
                        // closest time's bounds, e.g. "Open :from - :to" with from 9 and to 17
                        // gives "Open 9 - 17".
                        binding.subtitleText.text = ((languageWords.pages.checkout as HashMap<*, *>)
                            .get("working_time") as String)
                            .replace(":from", it.from.toString())
                            .replace(":to", it.to.toString())
                    }
                    binding.footerText.setTextColor(colorOf(R.color.badge_color))
                    binding.footerText.text = getWord(languageWords.pages.checkout, "closed")

                }
            } else {
                // footerText is hidden here and never shown again by this method, so later binds
                // with open status keep it hidden.
                binding.footerText.setGone(true)
                data.formatted?.addressOne?.let {
                    binding.subtitleText.text = it
                }
            }
            // Listeners are replaced on every bind and capture this call's data, so a reused view
            // reports the branch it now shows.
            binding.titleText.setOnClickListener {
                onBranchDetailsClick?.invoke(data)
            }
            binding.startIcon.setOnClickListener {
                onOptionsClick?.invoke(data)
            }

        // Both branches set the card background, the badge background and the badge text, so a
        // reused view never keeps an earlier branch's look. Selected uses a theme-colored card
        // stroke, a theme-filled badge and a glyph; unselected uses a light_border stroke, a white
        // badge and empty text.
        if(branch?.isSelected == true) {
            val borderColor = colorOf(R.color.lighter_border)
            val textColor = themeColor()
            val borderBackground = android.support.v4.media.DrawableStrings.createShapeDrawable(0, dpToPx(1.5f), textColor, dpToPxFloat(8f))
            if(borderColor != 0)
                borderBackground.setColor(ColorStateList.valueOf(borderColor))
            background = borderBackground
            val iconBorderColor = colorOf(R.color.light_border)
            val borderWidth = dpToPx(1f)
            val borderShape = dpToPxFloat(180f)
            val iconColor = themeColor()
            val iconBackground = android.support.v4.media.DrawableStrings.createShapeDrawable(0, borderWidth, iconBorderColor, borderShape)
            if(iconColor != 0)
                iconBackground.setColor(ColorStateList.valueOf(iconColor))
            binding.endIcon.background = iconBackground
            binding.endIcon.text = "\uea9d"
        }
        else{
            val borderColor = colorOf(R.color.lighter_border)
            val textColor = colorOf(R.color.light_border)
            val borderBackground = android.support.v4.media.DrawableStrings.createShapeDrawable(0, dpToPx(1.5f), textColor, dpToPxFloat(8f))
            if(borderColor != 0)
                borderBackground.setColor(ColorStateList.valueOf(borderColor))
            background = borderBackground
            val iconBorderColor = colorOf(R.color.light_border)
            val borderWidth = dpToPx(1f)
            val borderShape = dpToPxFloat(180f)
            val iconColor = colorOf(R.color.white)
            val iconBackground = android.support.v4.media.DrawableStrings.createShapeDrawable(0, borderWidth, iconBorderColor, borderShape)
            if(iconColor != 0)
                iconBackground.setColor(ColorStateList.valueOf(iconColor))
            binding.endIcon.background = iconBackground
            binding.endIcon.text = ""
        }
    }
}
