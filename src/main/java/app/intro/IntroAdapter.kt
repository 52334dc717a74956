/*
 * Shows one IntroImageView per entry of items, where each entry is the list of image variants for
 * one intro page; binding hands the whole list to the view so it can pick the variant that fits
 * the screen.
 */
package app.intro

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.elmerio.model.IntroModel

class IntroAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<java.util.ArrayList<IntroModel>>()

    class IntroViewHolder(introImageView: IntroImageView) :
        RecyclerView.ViewHolder(introImageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroViewHolder {
        val view = IntroImageView(parent.context)
        return IntroViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as IntroImageView).setData(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
