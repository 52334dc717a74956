/*
 * Reacts to two events on the PageInfoFragment it is built with: a returning activity result and a
 * swipe-to-refresh gesture. On an OK result it asks the fragment's listener, if one is set, to
 * refresh profile and cart state, then updates the comment cell. On refresh it has the view model
 * reload both comments and page content for the fragment's page id.
 */
package ah;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.databinding.PageViewBinding;
import app.dispatch.FragmentFunctionListener;

// Handles an activity result and pull-to-refresh for a PageInfoFragment.
public final class PageInfoCallbacks implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Fragment whose listener, binding and view model both callbacks use; it is set once by the
     * constructor.
     */
    public final PageInfoFragment fragment;

    /**
     * Any result code other than OK is ignored, so a cancelled activity changes nothing; each of
     * the two listener calls has its own null check, and the comment cell updates even without a
     * listener.
     */
    @Override
    public final void onActivityResult(ActivityResult obj) {
        PageInfoFragment pageInfoFragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        PageInfoFragment.Companion companion = PageInfoFragment.Companion;
        // -1 is Activity.RESULT_OK
        if (result.getResultCode() == -1) {
            FragmentFunctionListener fragmentFunctionListener = pageInfoFragment.getCallback();
            if (fragmentFunctionListener != null) {
                fragmentFunctionListener.handleFunction(FragmentFunctionType.UpdateProfile, null);
            }
            FragmentFunctionListener fragmentFunctionListener2 = pageInfoFragment.getCallback();
            if (fragmentFunctionListener2 != null) {
                fragmentFunctionListener2.handleFunction(FragmentFunctionType.CartAssign, null);
            }
            ((PageViewBinding) pageInfoFragment.getBinding()).commentCell.updateVisibility();
        }
    }

    /**
     * Both fetches use the same page id, so comments and content are requested together on each
     * pull.
     */
    @Override
    public final void onRefresh() {
        PageInfoFragment pageInfoFragment = this.fragment;
        PageInfoFragment.Companion companion = PageInfoFragment.Companion;
        ((PageViewViewModel) pageInfoFragment.getViewModel()).fetchComments(pageInfoFragment.getPageId());
        ((PageViewViewModel) pageInfoFragment.getViewModel()).fetchPageContent(pageInfoFragment.getPageId());
    }

    public PageInfoCallbacks(PageInfoFragment pageInfoFragment) {
        this.fragment = pageInfoFragment;
    }
}
