/*
 * Row for one image-style product option: the name, with " *" when the option is required, above a
 * horizontal strip of 56dp image tiles in ProgressWrapper's sub-container. setData copies the
 * option's values into the view's own list and finds the chosen one. The inner adapter draws each
 * tile with a border in the primary colour when chosen and a light one otherwise. A tap reports
 * (tapped value, previous choice) through onItemClick, then moves the isSelected flag and redraws.
 * Tiles show only after setData has run.
 */
package app.product

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.support.v4.media.DrawableStrings
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import a0.ViewUtils
import app.ui.progress.ProgressWrapper
import com.elmerio.filahah.R
import com.elmerio.model.components.ProductOption
import extensions.loadImage
import layout.LayoutParamsFactory

/**
 * Option row for a radio option whose display type is "image": the option name above a horizontal
 * list of the values' images. A tap selects the value and reports (new value, previous value), as
 * the colour row does.
 */
class ProductOptionView(context: Context) : ProgressWrapper<LinearLayout>(context, LinearLayout(context)) {
    val title = TextView(context).apply {
        ViewUtils.setTextStyle(this, 1)
        setTextColor(Color.GRAY)
    }
    private val values = ArrayList<ProductOption.OptionValue>()
    /**
     * An empty OptionValue stands for "no choice yet" until a flagged value is found.
     */
    private var selected = ProductOption.OptionValue()
    /**
     * Called on every tap, even when the tapped tile is already the chosen one.
     */
    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = values.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Square 56dp tiles with 8dp after each, padded by 3dp so the image sits inside the
            // 2dp border drawn when binding.
            val size = ViewUtils.dpToPx(parent, 56f)
            val image = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(size, size).apply { marginEnd = ViewUtils.dpToPx(parent, 8f) }
                scaleType = ImageView.ScaleType.CENTER_CROP
                val pad = ViewUtils.dpToPx(parent, 3f)
                setPadding(pad, pad, pad, pad)
            }
            // A bare holder whose item view is the ImageView itself, which onBindViewHolder casts
            // back.
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val value = values[position]
            val image = holder.itemView as ImageView
            // Fallback while the choice is still the placeholder: the first bound value flagged as
            // selected becomes the choice, so a later tap reports it as the previous value.
            if (value.isSelected && selected.id == null) selected = value
            image.loadImage(value.imageURL)
            // The chosen value gets a border in the app colour, the others a light one.
            val border = if (value.isSelected) ViewUtils.getPrimaryColor() else ViewUtils.getColor(image, R.color.light_border)
            image.background = DrawableStrings.createShapeDrawable(0, ViewUtils.dpToPx(image, 2f), border, ViewUtils.dpToPxFloat(image, 8f))
                .apply { setColor(ColorStateList.valueOf(Color.WHITE)) }
            image.setOnClickListener {
                // Reported before the flags move, so the listener still receives the old choice as
                // the second argument.
                onItemClick?.invoke(value, selected)
                // Tapping the chosen tile only reports it. Example: B chosen, tap A gives
                // onItemClick(A, B), then B.isSelected is false, A.isSelected is true and A
                // becomes selected.
                if (value != selected) {
                    selected.isSelected = false
                    value.isSelected = true
                    selected = value
                    // Every tile is redrawn so that both the old border and the new one change.
                    notifyDataSetChanged()
                }
            }
        }
    }

    internal fun setData(item: ProductOption) {
        title.text = item.name
        // required is nullable; only an explicit true adds the marker.
        if (item.required == true) title.append(" *")
        // A null values list leaves the earlier tiles and choice as they were.
        item.values?.also {
            values.clear()
            values.addAll(it)
            // With no value flagged, the placeholder stays and the first tap reports it as the
            // previous value.
            selected = values.firstOrNull { v -> v.isSelected } ?: ProductOption.OptionValue()
            adapter.notifyDataSetChanged()
        }
    }

    init {
        val recyclerView = RecyclerView(context).apply {
            adapter = this@ProductOptionView.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val params = LayoutParamsFactory.marginParams(1, 2)
            // Leaves 8dp between the title and the strip.
            params.setMargins(0, ViewUtils.dpToPx(this, 8f), 0, 0)
            layoutParams = params
        }
        // Made vertical so that the title stacks above the strip.
        subContainer!!.orientation = LinearLayout.VERTICAL
        subContainer.addView(title)
        subContainer.addView(recyclerView)
        layoutParams = LayoutParamsFactory.linearParams(1, 2)
        addView(subContainer)
    }
}
