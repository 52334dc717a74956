/*
 * Displays entries of the public options list as SelectedOptionView rows, setting each row's data
 * to the option at its position.
 */
package app.image

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.SelectedOptionView
import com.elmerio.model.SelectedOption

class SelectedOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val options = arrayListOf<SelectedOption>()
    

    // Shows at most three options
    override fun getItemCount(): Int {
        // Five options give three rows and two options give two rows, so onBindViewHolder never
        // reads past index 2.
        return if (options.size < 3) options.size else 3
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = SelectedOptionView(parent.context)
        return SelectedOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionView = holder.itemView as SelectedOptionView
        optionView.data = options[position]
    }

    class SelectedOptionViewHolder(optionView: SelectedOptionView) : RecyclerView.ViewHolder(optionView)
}
