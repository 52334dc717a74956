/*
 * Shows one chosen product option as a name and value pair. The constructor inflates the cell and
 * sets ConstraintLayout params, and assigning `data` fills both text views.
 */
package app.cart.cell

import android.content.Context
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.filahah.R
import com.elmerio.model.SelectedOption
import com.elmerio.widgets.ElmerioTextView

class SelectedOptionView @JvmOverloads constructor(context: Context) : FrameLayout(context) {

    init {
        inflate(context,R.layout.cell_option_selected,this)
        // Width and height come from LayoutSize.of with the arguments 1 and 2.
        this.layoutParams = ConstraintLayout.LayoutParams(
            app.layout.LayoutSize.of(1),
            app.layout.LayoutSize.of(2)
        )
    }

    /** The adapter hands the item over as `data`; [setData] renders it. */
    var data: SelectedOption? = null
        set(value) { field = value; value?.let { setData(it) } }

    /**
     * Each call looks both views up again by id, so setting `data` again simply overwrites both
     * texts.
     */
    internal fun setData(item: SelectedOption) {
        findViewById<ElmerioTextView>(R.id.tv_option_name).text = item.optionName
        findViewById<ElmerioTextView>(R.id.tv_value_name).text = item.valueName
    }
}
