/*
 * Shows a full-screen, horizontally swiped list of images taken from the launching intent, one
 * image per page. onCreate inflates the layout, attaches a snap helper so each fling settles on a
 * single page, hands the image entries to BannerAdapter as strings, links the page indicator to
 * the list and then jumps to the requested start page.
 */
package com.elmerio.controller.activities.imageSliderZoom

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.settings2.SettingsActivity
import app.banner.BannerAdapter
import app.databinding.PagerIndicatorListBinding
import java.util.ArrayList

/**
 * Full screen images slider.
 * Intent extra "images": default null.
 * Intent extra "position": default 0.
 */
class ImageSliderZoomActivity : SettingsActivity() {
    // to initialize activity views
    lateinit var binding: PagerIndicatorListBinding

    /**
     * Read once, on first access; an extra that is absent or is not an ArrayList yields null, and
     * the slider then stays empty.
     */
    val images by lazy { intent.getSerializableExtra("images") as? ArrayList<*> }
    val position by lazy { intent.getIntExtra("position", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerIndicatorListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lateinit var adapter: BannerAdapter

        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = BannerAdapter().also {
            adapter = it
        }

        images?.let { images ->
            adapter.items = images.mapTo(ArrayList()) { it.toString() }
            adapter.notifyDataSetChanged()
            binding.indicator.updateIndicators(binding.recyclerView, adapter.items.size, true)
            // Only the upper bound is checked: with 3 images, position 5 is ignored and the list
            // stays on its first page.
            if (position < images.size) binding.recyclerView.scrollToPosition(position)
        }
    }
}
