/*
 * Renders one payment method as an icon in a flexbox list: the constructor inflates the cell
 * layout and sizes it to its content, and assigning `data` loads a grey PNG named after the item
 * into the image view through Glide.
 */
package app.cart.cell

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.filahah.R
import com.elmerio.model.PaymentMethodModel
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PaymentMethodView @JvmOverloads constructor(context: Context) : FrameLayout(context) {

    init {
        inflate(context,R.layout.cell_payment_methods,this)
        // Flexbox-specific params let a FlexboxLayoutManager wrap these cells across lines by
        // their own width.
        layoutParams = FlexboxLayoutManager.LayoutParams(FlexboxLayoutManager.LayoutParams.WRAP_CONTENT, FlexboxLayoutManager.LayoutParams.WRAP_CONTENT)
    }

    /** The adapter hands the item over as `data`; [setData] renders it. */
    var data: PaymentMethodModel? = null
        set(value) { field = value; value?.let { setData(it) } }

    internal fun setData(item: PaymentMethodModel) {
        val icon: ImageView = findViewById<ImageView>(R.id.iv_payment_methods)
        // Glide with the application context is not tied to an activity lifecycle, and
        // DiskCacheStrategy.DATA caches the downloaded bytes rather than resized copies.
        Glide.with(icon.context.applicationContext)
            .load(
                String.format("https://assets.storefront.example/assets/images/payment_methods__grey/png/%s.png", item.name.toString())
            )
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(icon)
    }
}
