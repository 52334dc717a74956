/*
 * Lists a branch's working days, one WorkingHoursView per WorkingHour. setWorkingHoursList
 * replaces the backing list, and onBindViewHolder passes the entry at each position to its view.
 */
package app.workinghours

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.model.BranchRestaurant.WorkingHour

class WorkingHoursAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        (holder.itemView as WorkingHoursView).setData(workingHours[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = WorkingHoursViewHolder(WorkingHoursView(parent.context))

    override fun getItemCount(): Int = workingHours.size

    /**
     * Ids equal positions; they are read as stable only if setHasStableIds is turned on.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    val workingHours = ArrayList<WorkingHour>()

    /** Replaces the shown days; the caller notifies the change. */
    fun setWorkingHoursList(list: List<WorkingHour>) {
        // The adapter keeps its own list, so later changes to the caller's list don't change the
        // rows.
        workingHours.clear()
        workingHours.addAll(list)
    }

    class WorkingHoursViewHolder(layout: WorkingHoursView) : RecyclerView.ViewHolder(layout)
}
