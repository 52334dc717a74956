/*
 * Exposes the views of a page info screen (list, divider, refresh layout, title, subtitle, comment
 * input cell and web view) together with two bound variables, the localized words and a view
 * model, which an implementation sets through the abstract setters. inflate builds the layout with
 * no parent, so the caller attaches the returned root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

public abstract class PageViewBinding extends ViewDataBinding {
    public static PageViewBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_page_info, null, false);
    }

    public static final int NO_ID = 0;

    public final RecyclerView recyclerView;

    public final View divider;

    public final SwipeRefreshLayout refreshLayout;

    public final ElmerioTextView titleView;

    public final ElmerioTextView subtitleView;

    /**
     * The comment cell is a custom view rather than a nested binding, so its contents are reached
     * through its own methods.
     */
    public final SendCommentCell commentCell;

    public final ElmerioWebVuw webView;

    public LanguageWords languageWords;

    public PageViewViewModel viewModel;

    public PageViewBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, View divider, SwipeRefreshLayout refreshLayout, ElmerioTextView titleView, ElmerioTextView subtitleView, SendCommentCell commentCell, ElmerioWebVuw webView) {
        // One observable slot is reserved, so an implementation can watch one observable value and
        // rebind when it changes.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.commentCell = commentCell;
        this.webView = webView;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);


    public abstract void setViewModel(PageViewViewModel viewModel);
}
