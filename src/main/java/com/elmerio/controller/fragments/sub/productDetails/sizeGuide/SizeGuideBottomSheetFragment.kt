/*
 * A bottom sheet that shows size guides as tabs, with one page per entry in the list passed in its
 * arguments. Each page comes from SizeGuideAdapter, and each tab is titled with that guide's name.
 * Swiping is turned off, so the tabs are the only way to change pages.
 */
package com.elmerio.controller.fragments.sub.productDetails.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.filahah.R
import com.elmerio.model.components.SizeGuides
import app.sizeguide.SizeGuideAdapter
import a0.ViewUtils

class SizeGuideBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * This is read on first access. When the argument is absent, the list is empty, so the pager
     * has no pages and the mediator creates no tabs.
     */
    private val sizeGuideList by lazy {
        (arguments?.getSerializable("size_guide_list") as ArrayList<SizeGuides>?)
            ?: arrayListOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_size_guide, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        val viewPager = view.findViewById<ViewPager2>(R.id.view_pager)
        tabLayout.setSelectedTabIndicatorColor(ViewUtils.primaryColor())
        tabLayout.setTabTextColors(
            ViewUtils.resolveColor(tabLayout, R.color.default_text_color),
            ViewUtils.primaryColor()
        )
        viewPager.adapter = SizeGuideAdapter(this, sizeGuideList)
        // ViewPager2 keeps up to four pages alive on each side of the current one, so switching
        // tabs does not rebuild nearby pages.
        viewPager.offscreenPageLimit = 4
        viewPager.isSaveEnabled = true
        // Swipe gestures are ignored, so pages change only when the mediator reacts to a tab
        // selection.
        viewPager.isUserInputEnabled = false

        // The adapter must be set before attach(), because the mediator needs it to build the
        // tabs. Each tab position indexes the same list that was handed to the adapter.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = sizeGuideList[position].name
        }.attach()
    }
}
