/*
 * One-method interface whose implementer injects a SizeGuideDetailsFragment; the interface itself
 * holds no state or behaviour.
 */
package app.sizeguide;

import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideDetailsFragment;

/**
 * Fragment component injector of SizeGuideDetailsFragment, called by its Hilt base on attach.
 */
public interface SizeGuideComponent {
    void injectSizeGuideDetailsFragment(SizeGuideDetailsFragment fragment);
}
