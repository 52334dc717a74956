/*
 * Builds a square image card from an inflated data-binding layout. The height comes from the
 * screen width, the count design and the image dimension. bindItem fills the card. It loads the
 * image and either hides the title or styles and shows it. Styling the title goes through
 * setRulesForTvTitle, which gives it a white background and constraints in the card's main view.
 */
package app.ui.home

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.support.v4.media.DrawableStrings
import app.layout.LayoutSize
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.databinding.SquareCardBinding
import com.elmerio.filahah.R
import com.elmerio.model.components.Settings
import a0.ViewUtils
import layout.LayoutParamsFactory

class SquareImagesView(context: Context,imageDimension: Settings.ImageDimensionDesign?, squareImagesDesign: Settings.CountSquareImagesDesign?) :
    ConstraintLayout(
        context
    ) {
    val binding: SquareCardBinding
    /**
     * A null item leaves the card untouched, and a null image leaves the previous image in place.
     */
    internal fun bindItem(item: Settings.PhotoItem?, squareImagesDesign: Settings.SquareImagesDesign?) {
        item?.let {
            it.image?.let { ViewUtils.setImageUrl(binding.rounderImage, it) }
            // The title is hidden when the link or its label is null or empty, or when the design
            // is title_none; otherwise the rules are applied before it is made visible.
            if (it.link?.label.isNullOrEmpty() || squareImagesDesign == Settings.SquareImagesDesign.title_none) {
                ViewUtils.setGone(binding.tvTitle, true)
            } else {
                setRulesForTvTitle(squareImagesDesign)
                ViewUtils.setGone(binding.tvTitle, false)
                binding.tvTitle.text = it.link?.label

            }
        }
    }

    /**
     * The title-up design rounds the last two radiiOf corners and pins frameLayout's top to
     * mainView's top; title-down rounds the first two and pins the bottoms.
     */
    private fun setRulesForTvTitle(squareImagesDesign: Settings.SquareImagesDesign?) {
        val radiis = ViewUtils.dpToPx(this, 8f)
        val backgroundClr = DrawableStrings.createShapeDrawable(0, 0, -1, 0f).apply {
            setColor(ColorStateList.valueOf(Color.WHITE))
        }
        when (squareImagesDesign) {
            Settings.SquareImagesDesign.title_up -> {
                backgroundClr.cornerRadii = ViewUtils.radiiOf(0f, 0f, radiis, radiis)
                LayoutParamsFactory.connect(binding.mainView,binding.frameLayout.id,binding.mainView.id,ConstraintSet.TOP,ConstraintSet.TOP)
            }

            Settings.SquareImagesDesign.title_down -> {
                backgroundClr.cornerRadii = ViewUtils.radiiOf(radiis, radiis, 0f, 0f)
                LayoutParamsFactory.connect(binding.mainView,binding.frameLayout.id,binding.mainView.id,ConstraintSet.BOTTOM,ConstraintSet.BOTTOM)
            }
            Settings.SquareImagesDesign.title_none -> {
                ViewUtils.setGone(binding.tvTitle, true)
            }
            else -> {}
        }

       // The background is set whatever the design, so designs without a case keep the drawable's
       // radii as created.
       binding.tvTitle.background=backgroundClr
        // The title is always constrained start-to-start and end-to-end with mainView, whatever
        // the design.
        LayoutParamsFactory.connect(binding.mainView,binding.tvTitle.id,binding.mainView.id,ConstraintSet.END,ConstraintSet.END)
        LayoutParamsFactory.connect(binding.mainView,binding.tvTitle.id,binding.mainView.id,ConstraintSet.START,ConstraintSet.START)
    }

    init {
        // The binding is inflated with attachToRoot false, so the addView call below is what
        // places it in this card.
        binding = DataBindingUtil.inflate<SquareCardBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.cell_square_images,
            this,
            false
        )

        // On a 1080 px screen, horizontal gives 540 px for either count. The single count with any
        // other dimension gives the full 1080 px, and other counts give 1080 / 1.5 = 720 px.
        val height= if (squareImagesDesign== Settings.CountSquareImagesDesign.single){
            if (imageDimension== Settings.ImageDimensionDesign.horizontal){
                (Resources.getSystem().displayMetrics.widthPixels / 2)
            }else{
                (Resources.getSystem().displayMetrics.widthPixels / 1) }
        }else{
            if (imageDimension== Settings.ImageDimensionDesign.horizontal){
                (Resources.getSystem().displayMetrics.widthPixels / 2)
            }else{
                (Resources.getSystem().displayMetrics.widthPixels / 1.5).toInt()
            }
        }
        layoutParams = LayoutParams(
            LayoutSize.of(1),
            height
        )
        addView(binding.root)
        with(binding) {
            // The radius is converted from 8 dp using this card, and then the image view gets it
            // on all four corners.
            val smallRadiis = ViewUtils.dpToPx(this@SquareImagesView, 8f)
            ViewUtils.roundCorners(rounderImage, smallRadiis, smallRadiis, smallRadiis, smallRadiis)
        }
    }
}
