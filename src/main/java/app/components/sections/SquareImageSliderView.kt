/*
 * Wraps an inflated RecyclerBinding in a full-width ConstraintLayout and wires its RecyclerView to
 * a public SquareImagesAdapter, which callers fill directly. All setup runs once in init: divider
 * colour, caching, spacing decoration and top padding.
 */
package app.components.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters2.SquareImagesAdapter
import app.databinding.RecyclerBinding
import extensions.defaultBackgroundColor
import extensions.dpToPx
import decoration.SpacingItemDecoration

class SquareImageSliderView @JvmOverloads constructor(context: Context):ConstraintLayout(context) {


 val binding:RecyclerBinding
 val adapter = SquareImagesAdapter()
 internal var argOnImageSliderClick:((Int) -> Unit)? = null
  init {
   // Stable ids are set before the adapter is attached to the RecyclerView below, because
   // RecyclerView rejects changing this flag once the adapter has observers.
   adapter.setHasStableIds(true)
   binding = RecyclerBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,this,false)
   layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
   addView(binding.root)

   val pad = dpToPx(8f)
   binding.divider.setBackgroundColor(defaultBackgroundColor())

   binding.recyclerView.setHasFixedSize(true)
   binding.recyclerView.setItemViewCacheSize(10)
   binding.recyclerView.isNestedScrollingEnabled = false
   binding.recyclerView.adapter = adapter
   val spacing = binding.recyclerView.dpToPx(4f)
   binding.recyclerView.addItemDecoration(SpacingItemDecoration(intArrayOf(spacing,spacing,pad,pad)))

   setPadding(0,pad,0,0)
  }
}
