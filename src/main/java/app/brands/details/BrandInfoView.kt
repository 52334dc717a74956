/*
 * Header view for the brand product grid; it inflates the brand layout into itself and fills that
 * layout from a Brand.
 */
package app.brands.details

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.BrandBaseBinding
import extensions.loadImage
import extensions.setHidden
import com.elmerio.model.components.Brand

class BrandInfoView(context: Context):androidx.constraintlayout.widget.ConstraintLayout(context) {

    /**
     * The layout is inflated with attachToParent set to false and then added in init, so its root
     * becomes this view's child.
     */
    val binding = BrandBaseBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        false
    )

    init {
        layoutParams = LayoutParams(
            app.layout.LayoutSize.of(1), app.layout.LayoutSize.of(2)
        )
        addView(binding.root)
    }

    /**
     * set brand data
     */
    fun setData(brand: Brand?) {
        // A null brand leaves the view untouched, so a reused view keeps whatever it showed
        // before.
        brand?.let {
            // The banner and description show when they have values and hide when they have none.
            binding.ivBrandBanner.setHidden(it.banner.isNullOrEmpty())
            if (!it.banner.isNullOrEmpty()) binding.ivBrandBanner.loadImage(it.banner)
            // The logo is loaded only when non-null, and its view is never hidden, so a null logo
            // leaves the previous image in place.
            if (it.logo != null) binding.ivBrandLogo.loadImage(it.logo)
            binding.tvBrandDescription.setHidden(it.description.isNullOrEmpty())
            if (it.description.isNullOrEmpty().not()) binding.tvBrandDescription.text = it.description
        }
    }

}
