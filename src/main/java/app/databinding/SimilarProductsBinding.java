/*
 * Binds the similar-products section from two variables, LanguageWords and a
 * CommentsAndOffersViewModel. Each setter stores its value, ORs in a bit (1 for words, 2 for the
 * view model) and requests a rebind. executeBindings takes the bits under the lock and updates
 * only what they touch. Words set the section title, the view model supplies the list adapter, and
 * a full rebind (bit 4) also paints the empty view's background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

import app.adapters2.AnimatedProductAdapter;
import adapters.TextBindingAdapter;
import a0.ViewUtils;
import app.util.AppHelpers;

public final class SimilarProductsBinding extends CommentsOffersBinding2 {
    /**
     * Only the barrier at slot 4 has an id entry, so slots 0 to 3 are matched by tag.
     */
    public static final SparseIntArray viewIndices;
    // Pending changes: 1 = words, 2 = view model, 4 = full rebind.
    public long dirtyFlags;

    public SimilarProductsBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots, 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndices));
    }

    private SimilarProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is list (3), empty view (1), title (2).
        super(bindingComponent, root, (RecyclerView) bindings[3], (View) bindings[1], (ElmerioTextView) bindings[2]);
        this.dirtyFlags = -1;
        Barrier barrier = (Barrier) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.commentsList.setTag((Object) null);
        this.emptyView.setTag((Object) null);
        this.sectionTitle.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 4, so the first pass runs every branch.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.barrier, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String similarProducts;
        AnimatedProductAdapter offersAdapter;
        // Snapshots and clears the bits under the lock, so a setter that runs mid-pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageWords words = this.mWords;
        CommentsAndOffersViewModel viewModel = this.mViewModel;
        String s = null;
        // Mask 5 is the words bit or the full bit.
        if ((dirtyFlags2 & 5) != 0) {
            com.elmerio.model.LanguageWords.PagesWords pagesWords = words != null ? words.getPages() : null;
            com.elmerio.model.LanguageWords.ElmerioHashMap products = pagesWords != null ? pagesWords.getProducts() : null;
            if (products != null) {
                // The title comes from similar_products under the pages' products. A null at any
                // level leaves it null.
                s = products.get("similar_products");
            }
            similarProducts = s;
        } else {
            similarProducts = null;
        }
        // Mask 6 is the view-model bit or the full bit. A null view model gives a null adapter,
        // which is still passed to setRecyclerAdapter below.
        if ((dirtyFlags2 & 6) == 0 || viewModel == null) {
            offersAdapter = null;
        } else {
            offersAdapter = viewModel.getCartOffersAdapter();
        }
        if ((dirtyFlags2 & 6) != 0) {
            AppHelpers.setRecyclerAdapter(this.commentsList, offersAdapter);
        }
        // Runs only on a full rebind, so the background is applied after construction or
        // invalidateAll and not on each variable change.
        if ((dirtyFlags2 & 4) != 0) {
            AppHelpers.applyRoundedBackground(this.emptyView, ViewUtils.getBackgroundColor(), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0);
        }
        // The title is written under the same mask that computed it.
        if ((dirtyFlags2 & 5) != 0) {
            TextBindingAdapter.setText(this.sectionTitle, similarProducts);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 4 is in both mask 5 and mask 6, so every branch runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Property id 4 is the id setVariable maps to words.
     */
    @Override
    public final void setWords(LanguageWords Words) {
        this.mWords = Words;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Stores the view model and marks bit 2. Property id 13 is the id setVariable routes here.
     */
    @Override
    public final void setViewModel(CommentsAndOffersViewModel CommentsAndOffersViewModel) {
        this.mViewModel = CommentsAndOffersViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    /**
     * Ids 4 and 13 are handled. The casts throw ClassCastException on a value of the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else if (13 == variableId) {
            setViewModel((CommentsAndOffersViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
