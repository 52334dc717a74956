/*
 * Builds a testimonial card. The constructor inflates a layout chosen by design, sizes the view
 * from the screen and looks up its child views. It then styles the quotation images and the white
 * card and sets fonts and star alignment. setData later fills in one testimonial and relies on the
 * views the constructor found.
 */
package app.ui.home

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import hiltview.BaseSectionView
import layout.LayoutParamsFactory
import a0.ViewUtils
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.filahah.R
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.Settings
import com.elmerio.model.components.Testimonial

/**
 * Cards are sized from the whole screen, not the parent: width is screen width minus 10%, so a
 * 1080 px screen gives 1080 - 108 = 972 px.
 */
class TestimonialView(context: Context?, design: Settings.TestimonialDesign?): BaseSectionView(context, 5) {

    private lateinit var tvUsername: TextView
    private lateinit var tvCity: TextView
    private lateinit var tvMessage: TextView
    private lateinit var starsContainer: SimpleRatingBar
    private lateinit var whiteCard : View
    /**
     * The quotation images are nullable and touched only through safe calls, so an id missing from
     * the inflated layout leaves them null without failing.
     */
    private var ivQuotation : ImageView? = null
    private var ivFirstQuotation : ImageView? = null
    private var ivSecondQuotation : ImageView? = null
    lateinit var currentLang: SchemaModel.Supported

    init {
        // No layout is inflated when the design is unknown
        when (design) {
            // Vertical and simple share one layout and differ only in which quotation images are
            // hidden further down.
            Settings.TestimonialDesign.vertical -> View.inflate(context, R.layout.cell_testimonial, this)
            Settings.TestimonialDesign.horizontal -> View.inflate(context, R.layout.cell_testimonial_no_quotations, this)
            Settings.TestimonialDesign.simple -> View.inflate(context, R.layout.cell_testimonial, this)
            else -> {}
        }
        val displayMetrics = Resources.getSystem().displayMetrics
        val size = Pair(
                displayMetrics.heightPixels,
                displayMetrics.widthPixels
        )
        // Only the width is used; the height in the pair is never read.
        val screenWidth = size.second
        val tenPercentPadding = screenWidth * 0.1
        // toInt drops the fraction, so a 1081 px screen gives 1081 - 108.1 = 972.9 and a 972 px
        // width.
        layoutParams = LayoutParamsFactory.createLayoutParams(
                heightMode = 2,
                width = (screenWidth - tenPercentPadding).toInt()
        )
        starsContainer = findViewById(R.id.stars_container)
        whiteCard = findViewById(R.id.white_card)
        ivQuotation = findViewById(R.id.iv_quotation)
        tvUsername = findViewById(R.id.tv_username)
        tvCity = findViewById(R.id.tv_city)
        tvMessage = findViewById(R.id.tv_message)
        ivFirstQuotation = findViewById(R.id.iv_first_quotation)
        ivSecondQuotation = findViewById(R.id.iv_second_quotation)
        // In the vertical design the single quotation image shows on its rounded accent background.
        if(design == Settings.TestimonialDesign.vertical){
            ivQuotation?.let { ViewUtils.setVisible(it, false) }
            ivQuotation?.apply {
                val radius = ViewUtils.toPixels(this@TestimonialView, 8f)
                val color = ViewUtils.accentColor()
                val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, radius)
                // A color of 0 leaves the drawable's own fill in place.
                if (color != 0) {
                    drawable.setColor(ColorStateList.valueOf(color))
                }
                this.background = drawable
            }
        }
        else if (design == Settings.TestimonialDesign.simple){
            // The simple design hides both quotation images; the horizontal design changes none of
            // them here.
            ivFirstQuotation?.let { ViewUtils.setVisible(it, false) }
            ivSecondQuotation?.let { ViewUtils.setVisible(it, false) }
        }
        // The card gets the same rounded shape as the quotation background, with its radius from
        // toPixels(8f), but it is always filled white, for every design.
        val card = whiteCard
        val cardDrawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, ViewUtils.toPixels(this, 8f))
        cardDrawable.setColor(ColorStateList.valueOf(Color.WHITE))
        card.background = cardDrawable
        ViewUtils.applyFont(tvUsername, 0)
        ViewUtils.applyFont(tvCity, 0)
        ViewUtils.applyFont(tvMessage, 0)
        // Only an explicit true aligns the stars right; false or null gives left.
        if(currentLang.rtl == true){
            starsContainer.setGravity(SimpleRatingBar.Gravity.Right)
        }else{
            starsContainer.setGravity(SimpleRatingBar.Gravity.Left)
        }
    }

    /**
     * Missing text fields show as empty strings and a missing rating as 1, so a null rating
     * renders one star; the avatar view is looked up by id on every call rather than stored.
     */
    internal fun setData(item: Testimonial) {
        tvMessage.text = item.message ?: ""
        tvUsername.text = item.customer?.name ?: ""
        tvCity.text = item.customer?.city ?: ""
        ViewUtils.loadImage(findViewById<ImageView>(R.id.iv_avatar), item.customer?.avatar)
        starsContainer.rating = (item.rating ?: 1).toFloat()
    }
}
