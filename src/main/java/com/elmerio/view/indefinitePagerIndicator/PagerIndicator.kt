/*
 * A slider position indicator that shows either a row of dots in its own horizontal RecyclerView
 * or a text counter, chosen by the app-wide sliderIndicatorType. updateIndicators takes the
 * slider's RecyclerView and item count, builds the indicator, optionally starts autoscroll and
 * attaches a ScrollListener. When the slider comes to rest, that listener maps the position into
 * the indicator range and moves the active dot through the shared currentIndex, or rewrites the
 * counter.
 */
package com.elmerio.view.indefinitePagerIndicator

import a0.ViewUtils
import android.support.v4.media.DrawableStrings
import app.layout.LayoutSize
import app.components.sections.IndicatorTouchListener
import app.databinding.ListTextBinding
import com.elmerio.filahah.R
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.singleton.AppSettingsHolder
import scopes.ViewModelScopes
import decoration.SpacingItemDecoration
import indicator.AutoScrollRunnable
import indicator.IndicatorAdapter
import indicator.IndicatorViewHolder
import p2.ContextColors
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagerIndicator constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    var binding: ListTextBinding
    /**
     * This is the dot currently marked active; ScrollListener reads it to deactivate the old dot
     * and updates it after activating the new one.
     */
    var currentIndex = defaultValue
    val adapter: IndicatorAdapter = IndicatorAdapter()
    var autoPlaying = false
    /**
     * This is set once setup gets past the count check, so autoscroll and the scroll listener are
     * attached at most once per view.
     */
    private var listenersAttached = false

    init {
        binding = ListTextBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            false
        )

        layoutParams = ConstraintLayout.LayoutParams(LayoutSize.of(2), LayoutSize.of(2))
        addView(binding.root)
        val indicatorPadding = ViewUtils.dpToPx(this, 4f)
        binding.run {
            rvIndicator.adapter = adapter
            rvIndicator.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            val leftDiv = 0
            val topDiv = 0
            rvIndicator.addItemDecoration(
                SpacingItemDecoration(
                    intArrayOf(
                        leftDiv,
                        topDiv,
                        indicatorPadding,
                        indicatorPadding
                    )
                )
            )
        }

        setPadding(ViewUtils.dpToPx(this, 8f), indicatorPadding, ViewUtils.dpToPx(this, 8f), indicatorPadding)
    }

    fun updateIndicators(
        recyclerView: RecyclerView?,
        count: Int,
        withAutoscroll: Boolean
    ) {
        // Once the adapter holds items or the listeners are attached, later calls return here, so
        // a new count is ignored. The numeric branch never fills the adapter.
        if (adapter.items.isNotEmpty() || listenersAttached) return

        if (AppSettingsHolder.getInstance().sliderIndicatorType == ComponentsStyle.IndicatorType.numeric) {
            ViewUtils.setGone(binding.rvIndicator, true)
            ViewUtils.setGone(binding.tvCountIndicator, false)
            val backgroundColor = ContextColors.getColor(context, R.color.transparent_light_border)
            val radius = ViewUtils.dpToPxFloat(this, 180f)
            val drawable = DrawableStrings.createShapeDrawable(0, 0, -1, radius)
            if (backgroundColor != 0) {
                drawable.setColor(ColorStateList.valueOf(backgroundColor))
            }
            binding.tvCountIndicator.background = drawable
            // The count comes first, so a count of 5 gives "5 / 1".
            val indexText = "$count / 1"

            binding.tvCountIndicator.text = indexText
        } else {
            ViewUtils.setGone(binding.rvIndicator, false)
            ViewUtils.setGone(binding.tvCountIndicator, true)

            adapter.items.clear()
            for (i in 0 until count) {
                adapter.items.add(i)
            }
            adapter.notifyDataSetChanged()

            // With zero or one item the dots are hidden and the method returns before
            // listenersAttached is set. For count 0 the adapter stays empty, so a later call can
            // still run setup; for count 1 the filled adapter blocks later calls.
            if (count <= 1) {
                ViewUtils.setGone(binding.rvIndicator, true)
                return
            }
        }

        listenersAttached = true

        if (withAutoscroll) {
            recyclerView?.setOnTouchListener(IndicatorTouchListener(this, 1))

            // Handler() binds to the calling thread's Looper, so this call needs a thread that has
            // one; the AutoScrollRunnable is posted to run after 5000 ms.
            val handler = Handler()
            handler.postDelayed(AutoScrollRunnable(this, recyclerView, count, handler), 5000L)
        }


        recyclerView?.apply {
            addOnScrollListener(ScrollListener(count, this@PagerIndicator))
        }
    }

    class ScrollListener(
        private val count: Int,
        private val pager: PagerIndicator
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The value 0 is RecyclerView.SCROLL_STATE_IDLE, so the indicator updates only after
            // scrolling settles, not on every scroll frame.
            if (newState == 0) {
                val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
                // This returns before the modulo below, so a zero count cannot cause a division by
                // zero.
                if (count == 0) return
                // map the adapter position onto the indicator range
                val actualPosition = position % count

                if (AppSettingsHolder.getInstance().sliderIndicatorType != ComponentsStyle.IndicatorType.numeric) {

                    // findFirstVisibleItemPosition returns -1 when nothing is visible, and
                    // Kotlin's % keeps the sign, so the >= 0 checks skip that case. For position 7
                    // and count 3, the dot at index 1 becomes active. The indexes refer to
                    // attached child views of rvIndicator.
                    if (pager.binding.rvIndicator.childCount > pager.currentIndex && actualPosition >= 0)
                        (ViewModelScopes.childAt(pager.binding.rvIndicator, pager.currentIndex) as? IndicatorViewHolder)?.setActive(
                            false
                        )

                    // currentIndex moves only when the new dot is among the attached children;
                    // otherwise the old dot has already been cleared and currentIndex keeps its
                    // old value.
                    if (pager.binding.rvIndicator.childCount > actualPosition && actualPosition >= 0) {
                        (ViewModelScopes.childAt(pager.binding.rvIndicator, actualPosition) as? IndicatorViewHolder)?.setActive(
                            true
                        )
                        pager.currentIndex = actualPosition
                    }
                } else {
                    // The one-based position comes second, so count 4 at position 2 gives "4 / 3".
                    val indexText = "$count / ${actualPosition + 1}"

                    pager.binding.tvCountIndicator.text = indexText
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
