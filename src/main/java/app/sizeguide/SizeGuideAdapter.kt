/*
 * Feeds a ViewPager2 one SizeGuideDetailsFragment for each SizeGuides entry. Each entry is put
 * into that fragment's arguments as a Serializable under "content_html".
 */
package app.sizeguide

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideDetailsFragment
import com.elmerio.model.components.SizeGuides
import java.util.ArrayList

class SizeGuideAdapter(
    fragment: Fragment,
    val items: ArrayList<SizeGuides>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The pager asks only for positions below getItemCount, so position indexes items directly.
     */
    override fun createFragment(position: Int): Fragment {
        val result = SizeGuideDetailsFragment()
        val bundle = Bundle()
        bundle.putSerializable("content_html", items[position])
        result.arguments = bundle
        return result
    }
}
