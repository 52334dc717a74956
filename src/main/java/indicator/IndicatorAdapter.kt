/*
 * Draws a row of round page dots for a pager indicator and advances the slider behind it. The
 * adapter makes one 8 dp square view per entry, which the holder paints as a primary-coloured or
 * border-coloured oval. AutoScrollRunnable reposts itself on its Handler every five seconds and
 * scrolls the list to the next position, wrapping to the start.
 */
package indicator

import a0.ViewUtils
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.support.v4.media.DrawableStrings
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.filahah.R
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator

/** The dots of a [PagerIndicator]: one item per slider page; the first starts active. */
class IndicatorAdapter : RecyclerView.Adapter<IndicatorViewHolder>() {
    /**
     * Only the size of this list is read here: one dot is created for each element.
     */
    val items = ArrayList<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        // The same pixel value is used for width and height, so the oval drawn later is a circle.
        val size = ViewUtils.dpToPx(parent, 8f)
        return IndicatorViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(size, size) })
    }

    /**
     * Activity depends only on position, so every rebind marks position 0 active and all others
     * inactive.
     */
    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) = holder.setActive(position == 0)

    override fun getItemCount() = items.size
}

/** One dot: a filled circle in the app colour while its page shows, grey otherwise. */
class IndicatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun setActive(active: Boolean) {
        val color = if (active) ViewUtils.getPrimaryColor() else ContextCompat.getColor(itemView.context, R.color.light_border)
        // A new oval drawable is built on every bind, so recycled views never share a background;
        // the colour goes in as a single-state ColorStateList.
        itemView.background = DrawableStrings.createShapeDrawable(GradientDrawable.OVAL, 0, -1, 0f)
            .apply { setColor(ColorStateList.valueOf(color)) }
    }
}

/**
 * Moves the slider one page on every [PERIOD_MS] until the user touches it
 * ([PagerIndicator.autoPlaying] is set by the touch listener).
 */
class AutoScrollRunnable(
    private val pager: PagerIndicator,
    private val recyclerView: RecyclerView?,
    private val count: Int,
    private val handler: Handler
) : Runnable {
    override fun run() {
        val list = recyclerView ?: return
        // Each early return ends the loop, because the repost at the bottom is skipped; the
        // handler needs a new post to start it again.
        if (pager.autoPlaying) return
        val position = (list.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val itemCount = list.adapter?.itemCount ?: return
        // Wraps around: with 4 items and position 3 first visible, the target is (3+1)%4 = 0. With
        // no items nothing scrolls, but the loop still reposts.
        if (itemCount > 0) list.smoothScrollToPosition((position + 1) % itemCount)
        handler.postDelayed(this, PERIOD_MS)
    }

    companion object {
        const val PERIOD_MS = 5000L
    }
}
