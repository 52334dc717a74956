/*
 * Shows a rate-us row whose title, badge text and glyphs come from the injected LanguageWords and
 * from ActivityHelper. On creation it asks the Play review manager for a review flow in the
 * background and keeps the result in reviewInfo. Tapping the row passes manager, reviewInfo and
 * the view to the rateUs extension on Context.
 */
package app.about

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.IconsBaseBinding
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import helpers.ActivityHelper
import extensions.dpToPx
import extensions.dpToPxFloat
import extensions.getColorRes
import extensions.setGradientBackground
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class RateUsView(context: Context) : Hilt_RateUsView(context) {

    /**
     * init reads this field, so it must be injected before this class's init runs; reading an
     * uninjected lateinit there would throw.
     */
    @Inject
    lateinit var languageWords: LanguageWords
    var binding: IconsBaseBinding
    /**
     * Stays null until requestReviewFlow completes successfully, so a tap that comes earlier, or
     * after a failed request, passes null to rateUs.
     */
    var reviewInfo: ReviewInfo? = null
    lateinit var manager: ReviewManager


    init {
        binding = IconsBaseBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)
        this.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.addView(binding.root)

        manager = ReviewManagerFactory.create(context)
        manager.requestReviewFlow().addOnCompleteListener { request ->
            reviewInfo = if (request.isSuccessful) request.result else null
        }

        binding.secondaryIcon.setTextColor(0xFF8A8A8A.toInt())
        binding.secondaryIcon.textSize = 20f

        binding.messageText.setTitle(ActivityHelper.getWord(languageWords.pages.rating,"rated"))
        binding.messageText.setGradientBackground(backgroundColor = binding.messageText.getColorRes(R.color.elmerio_color), backgroundAlpha = 28, borderRadius = binding.messageText.dpToPxFloat(18f), strokeWidth = binding.messageText.dpToPx(1f), strokeColor = binding.messageText.getColorRes(R.color.elmerio_color))

        // Picks a different glyph when the default locale's language is Arabic, the same choice
        // SettingAboutIconCell makes for its end arrow.
        binding.primaryIcon.text = if (Locale.getDefault().language == "ar") ActivityHelper.getIconString(0xea65) else ActivityHelper.getIconString(0xea68)
        binding.primaryIcon.textSize = 14f
        binding.primaryIcon.setTextColor(0xFFDDDDDD.toInt())

        binding.titleText.text = ActivityHelper.getWord(languageWords.mobileApp.strings,"rate_us")
        binding.secondaryIcon.text = "\ue973"

        // manager and reviewInfo are read when the click happens, so the listener sees whatever
        // the review request has stored by then.
        setOnClickListener {
            context.rateUs(manager,reviewInfo,this@RateUsView)
        }
    }


    companion object {
        const val DEFAULT_INT = 0
    }
}
