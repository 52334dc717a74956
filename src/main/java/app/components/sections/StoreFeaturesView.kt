/*
 * Shows store features in a RecyclerView inside a section view of type 8. Construction inflates
 * the layout, applies padding and attaches the FeaturesAdapter. setData then chooses the layout
 * manager and spacing from the feature design and fills the adapter. It does this only while the
 * adapter has no items, so the first Settings to produce items decides the layout.
 */
package app.components.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.FeaturesAdapter
import hiltview.BaseSectionView
import app.databinding.RecyclerBinding
import extensions.defaultBackgroundColor
import extensions.dpToPx
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Settings
import decoration.SpacingItemDecoration

// 8 is the section type passed to the base view
class StoreFeaturesView  @JvmOverloads constructor(context: Context):
 BaseSectionView(context, 8) {


 val binding: RecyclerBinding
 private val adapter = FeaturesAdapter()
 lateinit var languageWords: LanguageWords
  init {
   adapter.setHasStableIds(true)
   binding = RecyclerBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,this,false)
   layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
   addView(binding.root)

   val pad = dpToPx(4f)
   setPadding(pad,dpToPx(8f),pad,0)

   binding.recyclerView.setHasFixedSize(true)
   binding.recyclerView.setItemViewCacheSize(3)
   binding.recyclerView.isNestedScrollingEnabled = false
   binding.recyclerView.adapter = adapter

   binding.emptyLabel.text = languageWords.blocks.home["store_features"]

   binding.divider.setBackgroundColor(defaultBackgroundColor())
  }

 internal fun setData(settings: Settings) {
  // The empty check keeps repeated calls from stacking another item decoration and replacing the
  // layout manager on a list that is already filled.
  if (adapter.items.isEmpty()) {
   val all = binding.recyclerView.dpToPx(6f)
   val item = binding.recyclerView.dpToPx(4f)

   // The short_ design lays features out in one horizontal row with 4 dp in all four spacing
   // slots. Any other design, including a null design or null settings.design, uses a vertical
   // list with 6 dp in two of the slots.
   binding.recyclerView.layoutManager =
    if (settings.design?.featureDesign == Settings.StoreFeatureDesign.short_) {
     binding.recyclerView.addItemDecoration(SpacingItemDecoration(intArrayOf(item,item,item,item)))
     LinearLayoutManager(binding.recyclerView.context,RecyclerView.HORIZONTAL,false)
    } else {
     binding.recyclerView.addItemDecoration(SpacingItemDecoration(intArrayOf(item,item,all,all)))
     LinearLayoutManager(binding.recyclerView.context)
    }

   adapter.updateList(settings.getStoreFeatures(),settings.design?.featureDesign)
  }
 }
}
