package app.brands.details

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.BrandBaseBinding
import extensions.loadImage
import extensions.setHidden
import com.elmerio.model.components.Brand

class BrandInfoView(context: Context):androidx.constraintlayout.widget.ConstraintLayout(context) {

    val binding = BrandBaseBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        false
    )

    init {
        // Layout sizes are set before the inflated root is added.
        layoutParams = LayoutParams(
            app.layout.LayoutSize.of(1), app.layout.LayoutSize.of(2)
        )
        addView(binding.root)
    }

    /**
     * set brand data
     */
    fun setData(brand: Brand?) {
        // A null brand leaves every view unchanged.
        brand?.let {
            // Hidden views are never shown again here, so a reused view that once had no banner or
            // description stays hidden.
            if (!it.banner.isNullOrEmpty()) binding.ivBrandBanner.loadImage(it.banner)
            else binding.ivBrandBanner.setHidden(true)
            // A null logo keeps whatever image the view already had.
            if (it.logo != null) binding.ivBrandLogo.loadImage(it.logo)
            if (it.description.isNullOrEmpty().not()) {
                binding.tvBrandDescription.text = it.description
            } else {
                binding.tvBrandDescription.setHidden(true)
            }
        }
    }

}
