/*
 * Inflates a row with a start glyph, a name and an end arrow glyph, and fixes their colours and
 * sizes once in init. setData then sets the name, picks the glyph font by contact type and shows
 * or hides the arrow based on the item's sub-items.
 */
package app.about

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ListItemIconTextBinding
import com.elmerio.model.SettingAbout
import helpers.ActivityHelper
import extensions.setGone
import java.util.Locale

class SettingAboutIconCell(context: Context) : RelativeLayout(context, null) {
    var binding: ListItemIconTextBinding

    init {
        binding = ListItemIconTextBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)
        this.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.addView(binding.root)

        binding.tvStartIcon.setTextColor(0xFF8A8A8A.toInt())
        binding.tvStartIcon.textSize = 20f

        binding.tvEndIcon.text = if (Locale.getDefault().language == "ar") ActivityHelper.getIconString(0xea65) else ActivityHelper.getIconString(0xea68)
        binding.tvEndIcon.textSize = 14f
        // Stays hidden until setData decides from the bound item.
        binding.tvEndIcon.setGone(true)
        binding.tvEndIcon.setTextColor(0xFFDDDDDD.toInt())
    }

    internal fun setData(item: SettingAbout) {
        binding.tvName.text = item.name
        if (item.type==SettingAbout.ContactType.tiktok){
            // Both fonts are loaded from assets on every bind. TikTok uses one font file and every
            // other type uses the other.
            binding.tvStartIcon.setTypeface(Typeface.create(Typeface.createFromAsset(this.context.assets,"fonts/awesome.ttf"), Typeface.NORMAL))
        }else binding.tvStartIcon.setTypeface(Typeface.create(Typeface.createFromAsset(this.context.assets,"fonts/sallaicons.ttf"), Typeface.NORMAL))
        // Throws if icon is null; the adapter only sends entries with a non-null icon to this
        // cell.
        binding.tvStartIcon.text = ActivityHelper.getIconString(item.icon!!)

        // The end arrow is only shown when the item has sub-items
        binding.tvEndIcon.setGone(item.items.isNullOrEmpty())
    }
}
