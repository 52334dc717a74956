/*
 * Base binding for a list screen with a loading view, an empty state view and a RecyclerView, plus
 * a LanguageWords variable that the subclass sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class ListLoadingBaseBinding extends ViewDataBinding {

    // views
    public final ConstraintLoadingView loadingView;
    public final EmptyStateView productsEmptyView;
    public final RecyclerView listView;
    // variables
    public LanguageWords words;
    public static final int DEFAULT_STATE = 0;

    /**
     * emptyStateView is stored as productsEmptyView; the 0 tells the base class that no observable
     * fields are tracked.
     */
    public ListLoadingBaseBinding(Object component, View root, ConstraintLoadingView loadingView, EmptyStateView emptyStateView, RecyclerView listView) {
        super(component, root,0);

        this.loadingView = loadingView;
        this.productsEmptyView = emptyStateView;
        this.listView = listView;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    /** The list under the name the brand-details observer reads. */
    public final RecyclerView getRvProducts() { return listView; }
}
