/*
 * Shows testimonials as a horizontal, page-snapping carousel inside a section view of type 9. The
 * layout manager, adapter, spacing decoration and snap helper are all set up in init. setData
 * fills the adapter only once from Settings, or hides the whole section when Settings holds no
 * testimonials.
 */
package app.components.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapters2.TestimonialsAdapter
import hiltview.BaseSectionView
import app.databinding.RecyclerBinding2
import extensions.defaultBackgroundColor
import extensions.dpToPx
import extensions.setViewGone
import com.elmerio.model.LanguageWords
import com.elmerio.model.components.Settings
import decoration.SpacingItemDecoration

// 9 is the section type passed to the base view
class TestimonialsView  @JvmOverloads constructor(context: Context):
 BaseSectionView(context, 9) {

 val binding: RecyclerBinding2
 /**
  * The property is public and reassignable, but assigning it later does not replace the manager
  * already attached to the RecyclerView in init.
  */
 var layoutManager: LinearLayoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
 private val adapter = TestimonialsAdapter()
 lateinit var languageWords: LanguageWords
  init {
   adapter.setHasStableIds(true)
   binding = RecyclerBinding2.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, false)
   layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,0)
   addView(binding.root)

   binding.recyclerView.adapter = adapter
   binding.recyclerView.layoutManager = layoutManager
   val all = binding.recyclerView.dpToPx(8f)
   val item = binding.recyclerView.dpToPx(4f)
   binding.recyclerView.addItemDecoration(SpacingItemDecoration(intArrayOf(all,all,item,item)))

   binding.recyclerView.setHasFixedSize(true)
   binding.recyclerView.setItemViewCacheSize(10)
   // PagerSnapHelper makes each fling settle on a single centred testimonial, giving page-by-page
   // scrolling.
   PagerSnapHelper().attachToRecyclerView(binding.recyclerView)

   setPadding(0, dpToPx(8f),0,0)

   binding.messageView.text = languageWords.blocks.home["testimonials"]
   binding.emptyView.setBackgroundColor(defaultBackgroundColor())
  }

 internal fun setData(settings: Settings) {
  if(settings.getTestimonial().isNotEmpty()) {
   // Only the first non-empty list is loaded; later calls keep the items already shown.
   if (adapter.getRealItemCount() == 0) {
    adapter.updateList(settings.getTestimonial(),settings.design?.testimonialDesign)
   }
  } else setViewGone(true)
 }
}
