/*
 * Renders view model updates into a PageInfoFragment; one class serves as two observers, chosen by
 * an int set at construction. Type 0 takes the comments list and feeds it to the view model's
 * comment adapter along with the fragment's language words and right-to-left flag. It then shows
 * or hides the title and subtitle views based on the list size. Any other type takes a Page, which
 * may be null, passes its name to the listener as the screen title and loads its content into the
 * web view.
 */
package ah;

import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.Page;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

import java.util.ArrayList;

import app.ui.comments.CommentAdapter;
import app.databinding.PageViewBinding;
import app.dispatch.FragmentFunctionListener;
import a0.ViewUtils;

// observerType 0 observes the comments list; any other value observes the page itself.
public final class PageInfoObserver implements Observer {
    public final int observerType;
    public final PageInfoFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int type = this.observerType;
        // Starts true so the subtitle stays hidden unless the list reaches three items.
        boolean hideShowAll = true;
        String title = null;
        PageInfoFragment pageInfoFragment = this.fragment;
        switch (type) {
            case 0:
                // The cast expects a non-null ArrayList here; list.isEmpty() below would throw on
                // null.
                ArrayList list = (ArrayList) obj;
                PageInfoFragment.Companion companion = PageInfoFragment.Companion;
                CommentAdapter commentAdapter = ((PageViewViewModel) pageInfoFragment.getViewModel()).getCommentsMapper();
                LanguageWords words = pageInfoFragment.getLanguageWords();
                SchemaModel.Supported supported = pageInfoFragment.getSupportedSchema();
                commentAdapter.setComments(list, 1, words, supported.getRtl());
                ElmerioTextView elmerioTextView = ((PageViewBinding) pageInfoFragment.getBinding()).titleView;
                // The title is hidden only when the list is empty.
                ViewUtils.setHidden(elmerioTextView, list.isEmpty());
                ElmerioTextView elmerioTextView2 = ((PageViewBinding) pageInfoFragment.getBinding()).subtitleView;
                // Example: 2 comments keep the subtitle hidden, while 3 or more show it.
                if (list.size() >= 3) {
                    hideShowAll = false;
                }
                ViewUtils.setHidden(elmerioTextView2, hideShowAll);
                return;
            default:
                Page page2 = (Page) obj;
                PageInfoFragment.Companion companion2 = PageInfoFragment.Companion;
                FragmentFunctionListener fragmentFunctionListener = pageInfoFragment.getCallback();
                if (fragmentFunctionListener != null) {
                    // A null page still makes the call, with a null title, rather than skipping
                    // it.
                    if (page2 != null) {
                        title = page2.getName();
                    }
                    fragmentFunctionListener.handleFunction(FragmentFunctionType.SetTitle, title);
                }
                ElmerioWebVuw webView = ((PageViewBinding) pageInfoFragment.getBinding()).webView;
                // A null page and a page with null content both fall back to an empty string, so
                // loadContent always gets a non-null string.
                String str = "";
                if (page2 != null) {
                    str = page2.getContent();
                    if (str == null) {
                        str = "";
                    }
                }
                SchemaModel.Supported supported2 = pageInfoFragment.getSupportedSchema();
                ViewUtils.loadContent(webView, str, 1, supported2.getRtl());
                return;
        }
    }

    /**
     * The int chooses the branch in onChanged: 0 for comments, anything else for the page.
     */
    public PageInfoObserver(PageInfoFragment pageInfoFragment, int i) {
        this.observerType = i;
        this.fragment = pageInfoFragment;
    }
}
