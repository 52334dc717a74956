/*
 * Abstract binding base for the brands screen layout. It holds the empty-state view, search field,
 * list, pull-to-refresh layout and tab view, which a concrete subclass passes in at construction,
 * plus two bindable inputs: the view model and the language words. Callers create it through
 * inflate() and pass inputs through the abstract setters. The getters return the fields as they
 * were last assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.sub.brands.BrandsViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioEditText;

public abstract class BrandsBinding extends ViewDataBinding {
    /**
     * Inflates fragment_brands with no parent and without attaching, so the caller must add the
     * returned binding's root view to a container itself.
     */
    public static BrandsBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_brands, null, false);
    }
    public static final int NO_DIRTY_FLAGS = 0;
    @NonNull
    public final EmptyStateView emptyStateView;
    @NonNull
    public final ElmerioEditText searchEditText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TabView tabView;

    @Bindable
    public BrandsViewModel mViewModel;;

    @Bindable
    public LanguageWords mLanguageWords;

    public BrandsBinding(Object bindingComponent, View root, EmptyStateView emptyStateView, ElmerioEditText searchEditText,
                            RecyclerView recyclerView,SwipeRefreshLayout swipeRefreshLayout,TabView tabView){
        // Reserves two observable local field slots in the base binding for the subclass to
        // register observed values in.
        super(bindingComponent, root, 2);
        this.emptyStateView = emptyStateView;
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabView = tabView;
    }
    public abstract void setViewModel(@Nullable BrandsViewModel viewModel);

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    public BrandsViewModel getViewModel() {
        return mViewModel;
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    /** The brands screen that shows this layout. */
    public com.elmerio.controller.fragments.sub.brands.BrandsFragment fragment;
}
