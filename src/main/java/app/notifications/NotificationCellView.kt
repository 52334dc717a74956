/*
 * Row view for one notification: it inflates its layout once when constructed, and setData fills
 * it in place. setData colours the icon background from the notification's colour, picks an icon
 * glyph and font, and shows the relative time. It then builds the title and subtitle per
 * notification type from localized words. languageWords must be assigned before setData is called.
 */
package app.notifications

import a0.ViewUtils
import helpers.ActivityHelper
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.TitleItemBinding
import com.elmerio.model.LanguageWords
import com.elmerio.model.Notification
import hiltview.BaseSectionView
class NotificationCellView : BaseSectionView {

    constructor(context: Context) :
            super(context, 2)

    var binding: TitleItemBinding
    lateinit var languageWords: LanguageWords

    init {
        // Inflated with attachToRoot false and added by addView below, so the layout root becomes
        // this view's child once. The !! throws if the inflater service is not a LayoutInflater.
        binding = TitleItemBinding.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!,
            this,
            false
        )

        layoutParams = ConstraintLayout.LayoutParams(
            app.layout.LayoutSize.of(1),
            app.layout.LayoutSize.of(2)
        )

        addView(binding.root)
    }

    internal fun setData(notification: Notification)  {

        // Color.parseColor throws IllegalArgumentException for text it cannot parse. A parsed
        // value of 0, as from "#00000000", skips the tint and leaves the drawable's own colour.
        val color = Color.parseColor(notification.color)
        val drawable = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, ViewUtils.dpToPxFloat(this, 180.0f))
        if (color != 0) {
            drawable.setColor(ColorStateList.valueOf(color))
        }
        binding.iconView.background = drawable

        notification.agoTime?.let {
            binding.dateView.text = it
        }

        notification.hexIcon?.let {
            val iconUnicode = it.toInt()
            // A positive code selects that glyph from the icomoon font. Zero or a negative code
            // falls back to a fixed glyph from the sallaicons font. Nothing here runs when hexIcon
            // is null.
            when {
                iconUnicode > 0 -> {
                    binding.iconView.typeface = Typeface.create(
                        Typeface.createFromAsset(
                            context.assets,
                            "fonts/icomoon.ttf"
                        ), Typeface.NORMAL
                    )
                    binding.iconView.text = ActivityHelper.chr(iconUnicode)
                }
                else -> {
                    binding.iconView.typeface = Typeface.create(
                        Typeface.createFromAsset(
                            context.assets,
                            "fonts/sallaicons.ttf"
                        ), Typeface.NORMAL
                    )
                    binding.iconView.text = ActivityHelper.chr(60352)
                }
            }
        }

        // Passes whether the type is Rating to ViewUtils.setGone for the subtitle. Rating is the
        // only branch below that writes no subtitle text.
        ViewUtils.setGone(binding.tvSubTitle, notification.type?.name == Notification.Type.Rating)

        notification.type?.name?.let {
            // A type name matching none of these branches leaves both texts unchanged.
            when (it) {
                Notification.Type.Order -> {
                    binding.titleView.text =
                        "${ActivityHelper.getWord(languageWords.pages.rating, "order_id")} #${notification.type?.referenceId}"
                    binding.tvSubTitle.text =
                        "${ActivityHelper.getWord(languageWords.pages.notifications, "order_status_changed")} (${notification.status?.name ?: ""})"

                    // note?.isNullOrEmpty() is null for a null note, and null == false is false,
                    // so only a non-empty note is appended. For example, status "Shipped" with
                    // note "Gate 2" gives a two-line subtitle.
                    if (notification.note?.isNullOrEmpty() == false) {
                        binding.tvSubTitle.text =
                            "${binding.tvSubTitle.text}\n${notification.note}"
                    }
                }

                Notification.Type.Rating -> {
                    binding.titleView.text =
                        notification.type?.referenceId?.toInt()?.let { referenceId ->
                            "${ActivityHelper.getWord(languageWords.pages.notifications, "order_rated")} #$referenceId"
                        }
                }

                Notification.Type.Comment -> {
                    binding.titleView.text =
                        ActivityHelper.getWord(languageWords.pages.notifications, "your_qus_answered")
                    binding.tvSubTitle.text =
                        "${ActivityHelper.getWord(languageWords.pages.notifications, "about")} ${notification.type?.name}"
                }

                Notification.Type.Campaign -> {
                    binding.titleView.text = notification.campaign?.title ?: ""
                    binding.tvSubTitle.text = notification.campaign?.content ?: ""
                }
            }
        }
    }
}
