/*
 * Declares the views of fragment_comments_and_offers, including three ViewStubProxy wrappers whose
 * content exists only once their stubs are inflated. It also holds a view model field that
 * subclasses bind through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;

public abstract class CommentsBindingBase extends ViewDataBinding {
    public static CommentsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToRoot) {
        // Inflates through DataBindingUtil, so the result is the binding registered for that
        // layout, typed by inference as this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_comments_and_offers, parent, attachToRoot);
    }
    public static final int NONE;
    
    public final ViewStubProxy productsStub;
    public final RecyclerView commentsList;
    public final ViewStubProxy commentsStub;
    
    public final ConstraintLayout topContainer;
    public final ViewStubProxy errorView;
    public CommentsAndOffersViewModel viewModel;

    static {
        NONE = 0;
    }

    /**
     * Parameter names differ from the fields they fill: parentMain goes to topContainer, state to
     * productsStub, shimmerComments to commentsStub and tryAgain to errorView.
     */
    public CommentsBindingBase(Object object, View view, ConstraintLayout parentMain, RecyclerView commentsList, ViewStubProxy state, ViewStubProxy shimmerComments, ViewStubProxy tryAgain) {
        super(object, view, 0);
        this.topContainer = parentMain;
        this.commentsList = commentsList;
        this.productsStub = state;
        this.commentsStub = shimmerComments;
        this.errorView = tryAgain;
    }

    public abstract void setViewModel(CommentsAndOffersViewModel viewModel);
}
