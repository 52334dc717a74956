/*
 * Base binding for the search screen: a back icon, an empty state, a search input, a results list
 * and a SwipeRefreshLayout. Its variables are LanguageWords and a SearchViewModel, whose setters a
 * subclass implements. inflate() builds it from the activity_search layout through
 * DataBindingUtil, with no parent and without attaching.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;

public abstract class SearchBaseBinding extends ViewDataBinding {
    public static SearchBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.activity_search, null, false);
    }


    // views
    public final ElmerioIcons backIcon;
    public final EmptyStateView emptyState;
    public final ElmerioEditText etSearch;
    public final RecyclerView rvProducts;
    public final SwipeRefreshLayout refreshLayout;
    // variables
    public LanguageWords languageWords;
    public SearchViewModel viewModel;

    public static final int DEFAULT_STATE = 0;
    /**
     * icon becomes backIcon and input becomes etSearch. The 1 reserves one observable field slot
     * for the subclass, unlike the 0 passed by the view-only bases.
     */
    public SearchBaseBinding(Object component, View root, ElmerioIcons icon, EmptyStateView emptyState, ElmerioEditText input, RecyclerView rvProducts, SwipeRefreshLayout refreshLayout) {
        super(component, root,1);

        this.backIcon = icon;
        this.emptyState = emptyState;
        this.etSearch = input;
        this.rvProducts = rvProducts;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    public abstract void setViewModel(SearchViewModel viewModel);
}
