/*
 * Holds the loyalty header card and sizes its frame once at creation from the device screen width;
 * the adapter sets onClickListener on each bind.
 */
package app.loyalty

import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.singleton.AppSettingsHolder
import app.databinding.LoyaltyCardBaseBinding
import device.isLargeScreen

class LoyaltyHeaderViewHolder(val binding: LoyaltyCardBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    var onClickListener: (() -> Unit)? = null

    init {
        val context = binding.frame.context
        // The value passed as the frame height comes from the full screen width, not the parent: a
        // 1080 px wide screen gives 720 on large screens and 540 otherwise.
        val width = if (context?.isLargeScreen() == true) {
            (Resources.getSystem().displayMetrics.widthPixels / 1.5).toInt()
        } else {
            Resources.getSystem().displayMetrics.widthPixels / 2
        }

        binding
            .frame
            .apply {
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        app.layout.LayoutSize.of(1),
                        width
                    )
            }

        binding.words = AppSettingsHolder.instance.languageWords
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
