/*
 * Lets a component inject dependencies into a PageInfoFragment.
 */
package ah;

import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;

public interface PageInfoComponent {
    void injectPageInfoFragment(PageInfoFragment pageInfoFragment);
}
