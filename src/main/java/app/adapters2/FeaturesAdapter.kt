/*
 * Keeps a list of store features and shows each one as a StoreFeatureView in a RecyclerView. The
 * current design is passed to each view only when the view is created. updateList replaces the
 * whole list and redraws every row, but views that already exist keep the design they were built
 * with, because binding passes only the item.
 */
package app.adapters2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.home.StoreFeatureView
import com.elmerio.model.components.Settings

class FeaturesAdapter : RecyclerView.Adapter<FeaturesAdapter.FeatureViewHolder>() {

    val items = ArrayList<Settings.StoreFeatures>()
    var featureDesign: Settings.StoreFeatureDesign = Settings.StoreFeatureDesign.detail

    /** Replaces the features; a null [design] keeps the current one. */
    fun updateList(features: ArrayList<Settings.StoreFeatures>, design: Settings.StoreFeatureDesign?) {
        items.clear()
        items.addAll(features)
        featureDesign = design ?: featureDesign
        notifyDataSetChanged()
    }

    /**
     * The id is the feature id's hash, so features with equal ids get the same id.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id.hashCode().toLong()
    }

    class FeatureViewHolder(val featureView: StoreFeatureView): RecyclerView.ViewHolder(featureView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = FeatureViewHolder(StoreFeatureView(parent.context, featureDesign))

    override fun onBindViewHolder(
        holder: FeatureViewHolder,
        position: Int
    ) {
        holder.featureView.setItem(items[position]);
    }

    override fun getItemCount(): Int = items.size
}
