/*
 * Abstract binding for a comments-and-offers section with a list, an empty-state view and a title,
 * plus words and view-model variables that subclasses assign through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public abstract class CommentsOffersBinding2 extends ViewDataBinding {
    public final RecyclerView commentsList;
    /**
     * These public fields start out null until a setter or other code assigns them.
     */
    public LanguageWords mWords;
    public CommentsAndOffersViewModel mViewModel;
    public final View emptyView;
    public final ElmerioTextView sectionTitle;
    
    public CommentsOffersBinding2(final Object o, final View view, final RecyclerView commentsList, final View emptyView, final ElmerioTextView sectionTitle) {
        // Zero observable local fields are registered with the base binding.
        super(o, view, 0);
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.sectionTitle = sectionTitle;
    }
    
    public abstract void setViewModel(final CommentsAndOffersViewModel p0);
    
    public abstract void setWords(final LanguageWords p0);
}
