/*
 * Inflates cell_working_hours as one day's row and fills it from a WorkingHour: the day name, then
 * each time range on its own line.
 */
package app.workinghours

import android.content.Context
import app.layout.LayoutSize
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.filahah.R
import com.elmerio.model.BranchRestaurant.WorkingHour
import com.elmerio.widgets.ElmerioTextView

class WorkingHoursView(context: Context) : FrameLayout(context)
{
    init
    {
        inflate(context, R.layout.cell_working_hours, this)
        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.of(1), LayoutSize.of(2))
    }

    internal fun setData(workingHours: WorkingHour)
    {
        // A null name leaves whatever day text a recycled row already shows.
        workingHours.name?.also()
        {
            findViewById<ElmerioTextView>(R.id.tv_day_name).text = it
        }
        var hourText = ""
        // Ranges join with newlines: [09:00–12:00, 14:00–18:00] gives "09:00 - 12:00\n14:00 -
        // 18:00". Null or empty times give empty text.
        workingHours.times?.forEach()
        {
            if (hourText.isNotEmpty()) hourText += "\n"
            hourText += "${it.from} - ${it.to}"
        }
        findViewById<ElmerioTextView>(R.id.tv_working_hours).text = hourText
    }
}
