/*
 * Each row binds one RatingProductModel and writes the user's input into that model's feedback.
 * The holder's model is cleared while binding and set only afterwards. That way, listeners firing
 * as the bound values are applied do not change the product just shown. Only the stars create
 * feedback, so comment edits made before any rating are kept only because the stars copy the
 * current text when set.
 */
package app.ratingdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductRatingBinding
import com.elmerio.filahah.R
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderDetailsRating
import com.google.gson.JsonObject
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/**
 * The order's products on the rate-order screen (cell_product_rating rows). A product's stars and
 * comment become its feedback (stars first, then the comment as it is typed); [productsFeedback] gives every product's feedback, or null while
 * one of them has none yet.
 */
class RatingDetailsAdapter : RecyclerView.Adapter<RatingDetailsAdapter.RatingViewHolder>() {
    @JvmField val items = ArrayList<OrderDetailsRating.RatingProductModel>()
    @JvmField var languageWords: LanguageWords? = null
    @JvmField var rtl: Boolean? = null

    /**
     * The return inside map ends the whole function with null at the first product without
     * feedback; an empty item list gives an empty list, not null.
     */
    fun productsFeedback(): List<OrderDetailsRating.Feedback>? = items.map { it.feedback ?: return null }

    /** Every product's feedback as the product-rating request's items, or null while one of them has none yet. */
    fun getItems(): ArrayList<JsonObject>? = productsFeedback()?.let { feedback ->
        items.zip(feedback).mapTo(ArrayList()) { (model, it) ->
            JsonObject().apply { addProperty("product_id", model.product?.id); addProperty("comment", it.content); addProperty("rating", it.rating) }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RatingViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cell_product_rating, parent, false)
    )

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        // Detached before binding so the rating and text listeners, which may fire as the bound
        // values are set, write to no model.
        holder.model = null
        holder.binding.apply {
            setLanguageWords(languageWords)
            setRatingProduct(items[position])
            // rtl is nullable; only true anchors the stars to the right.
            ratingBar.setGravity(if (rtl == true) SimpleRatingBar.Gravity.Right else SimpleRatingBar.Gravity.Left)
            executePendingBindings()
        }
        holder.model = items[position]
    }

    /** A row's stars make its product's feedback, which then follows the comment; binding a row sets neither. */
    class RatingViewHolder(val binding: ProductRatingBinding) : RecyclerView.ViewHolder(binding.root) {
        var model: OrderDetailsRating.RatingProductModel? = null

        init {
            // Takes the comment typed so far, so text entered before the first star ends up in the
            // new feedback.
            binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                model?.let { it.feedback = (it.feedback ?: OrderDetailsRating.Feedback()).apply { this.rating = rating; content = binding.commentInput.text.toString() } }
            }
            // Does nothing while the product has no feedback yet.
            binding.commentInput.doAfterTextChanged { text -> model?.feedback?.content = text.toString() }
        }
    }
}
