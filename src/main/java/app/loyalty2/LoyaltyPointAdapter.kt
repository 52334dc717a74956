/*
 * Binds LoyaltyProgram points into rows: each shows the point, a share icon, an icon glyph on a
 * faint tinted background, and a click target that forwards the point to onItemClickListener.
 */
package app.loyalty2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.LoyaltyProgram
import app.databinding.LoyaltyPointBinding
import device.isActionsDisabled
import extensions.dpToPxFloat
import extensions.setShown
import helpers.toIconText

class LoyaltyPointAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at click time, not at bind time, so assigning it after rows are bound still takes
     * effect.
     */
    var onItemClickListener: ((LoyaltyProgram.Point) -> Unit)? = null
    val points = arrayListOf<LoyaltyProgram.Point>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LoyaltyPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoyaltyPointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = points[position]
        // Holders come only from onCreateViewHolder, so this cast succeeds.
        val binding = (holder as LoyaltyPointViewHolder).binding
        binding.setPoint(item)

        // The share icon is shown only for the AffiliateLink point type.
        binding.icShareLink.setShown(item.key != LoyaltyProgram.PointType.AffiliateLink)
        binding.colorIcon.text = item.icon?.toIconText() ?: ""
        val color = item.color!!.toInt()
        val bg = android.support.v4.media.DrawableStrings.createShapeDrawable(0, 0, -1, binding.colorIcon.dpToPxFloat(180F))
        // A color of 0 keeps the drawable's default fill
        if (color != 0) {
            bg.setColor(ColorStateList.valueOf(color))
        }
        // Drawable alpha runs 0–255, so 10 gives about 4% opacity, a faint wash of the color.
        bg.alpha = 10
        binding.colorIcon.background = bg
        binding.container.apply {
            setOnClickListener {
                onItemClickListener?.invoke(item)
            }
            // Completed points (null counts as not completed) or disabled actions hide the
            // container while it keeps its layout space.
            isInvisible = item.isCompleted == true || isActionsDisabled()
        }
    }

    override fun getItemCount(): Int {
        return points.size
    }

    inner class LoyaltyPointViewHolder(val binding: LoyaltyPointBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int): Long {
        /**
         * A null id maps to 0.
         */
        return points[position].id?.hashCode()?.toLong() ?: 0
    }

}
