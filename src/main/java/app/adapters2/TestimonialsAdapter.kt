/*
 * Shows testimonials in a RecyclerView that loops forever once there are two or more items. Every
 * adapter position is mapped back onto the real list with a modulo. As with the features list, the
 * design reaches only views created after it was set.
 */
package app.adapters2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.home.TestimonialView
import com.elmerio.model.components.Settings
import com.elmerio.model.components.Testimonial

class TestimonialsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class TestimonialViewHolder(view: TestimonialView) : RecyclerView.ViewHolder(view)

    val items = ArrayList<Testimonial>()
    var design: Settings.TestimonialDesign = Settings.TestimonialDesign.simple

    /** Replaces the testimonials; a null [design] keeps the current one. */
    fun updateList(testimonials: ArrayList<Testimonial>, design: Settings.TestimonialDesign?) {
        items.clear()
        items.addAll(testimonials)
        this.design = design ?: this.design
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = TestimonialViewHolder(TestimonialView(parent.context, design))

    // Scrolls endlessly unless there is at most one item
    override fun getItemCount(): Int = when {
        items.size == 1 -> 1
        // With no items the count is 0, so bind and getItemId never run, and the modulo by a zero
        // size below is never reached.
        items.isEmpty() -> 0
        else -> Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 3 items, position 7 binds items[7 % 3] = items[1].
        val realPosition = position % getRealItemCount()
        (holder.itemView as TestimonialView).setData(items[realPosition])
    }

    fun getRealItemCount() = items.size

    override fun getItemId(position: Int): Long {
        val realPosition = position % getRealItemCount()
        // Positions that map to the same item get the same id, for example positions 1 and 4 when
        // there are 3 items.
        return items[realPosition].hashCode().toLong()
    }
}
