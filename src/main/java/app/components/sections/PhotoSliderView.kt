/*
 * Shows photos in a horizontal RecyclerView that snaps one page at a time and reports taps by
 * position. One LinearLayoutManager both scrolls the list and answers the position lookup.
 * argOnPhotoSliderClick receives the first visible index each time a finger lifts.
 */
package app.components.sections

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapters2.PhotoSliderAdapter
import app.databinding.RecyclerPagerBinding as ViewRecyclerWithIndicatorBinding

class PhotoSliderView(context: Context) : ConstraintLayout(context) {
	
	/**
	 * The binding is inflated without being attached, and its root is added by hand in init.
	 */
	val binding = ViewRecyclerWithIndicatorBinding.inflate(
		(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?)!!,
		this,
		false
	)
	private val photoSliderAdapter = PhotoSliderAdapter()
	private var layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
	
	internal var argOnPhotoSliderClick: ((Int) -> Unit)? = null
	
	init {
		layoutParams = FrameLayout.LayoutParams(
			app.layout.LayoutSize.of(1),
			app.layout.LayoutSize.of(2),
			0
		)
		addView(binding.root)
		
		binding.recyclerView.apply {
			adapter = photoSliderAdapter
			// Inside apply, the bare name would mean the RecyclerView's own property, so the
			// qualified receiver is needed to reach this view's manager.
			layoutManager = this@PhotoSliderView.layoutManager
			setHasFixedSize(true)
			setItemViewCacheSize(10)
			PagerSnapHelper().attachToRecyclerView(this)
			
			// Returning false lets the RecyclerView still handle the event, so scrolling and
			// snapping keep working. ACTION_UP also arrives at the end of a swipe, so swipes
			// report a position too.
			setOnTouchListener { _, event ->
				if (event.action == MotionEvent.ACTION_UP) {
					// The reported index is whichever page is first visible when the finger lifts.
					// An empty list yields RecyclerView.NO_POSITION.
					argOnPhotoSliderClick?.invoke(this@PhotoSliderView.layoutManager.findFirstVisibleItemPosition())
				}
				false
			}
		}
	}
	// area: feed
	/** The slider's adapter, which HomePageAdapter fills on the first bind. */
	val adapter get() = photoSliderAdapter
}
