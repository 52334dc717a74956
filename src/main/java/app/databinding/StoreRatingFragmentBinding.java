/*
 * Concrete binding for the rating details fragment: mapBindings fills fifteen slots, including two
 * included cell_store_rating bindings and one shimmer_cell_store_rating binding, and the
 * constructor wires those children to this binding. executeBindings pushes the words and the order
 * rating down to the two sections, applies one-time styling on a full bind, then runs every
 * child's pending bindings. Dirty bits are 1, 2 and 4 for child changes, 8 for words, 16 for
 * rating and 32 for a full bind. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach the children.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

import a0.ViewUtils;
import app.util.AppHelpers;

public final class StoreRatingFragmentBinding extends OrderRatingBinding {
    public static StoreRatingFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_rating_details, null, false);
    }

    /**
     * Fifteen slots: slot 1 holds two includes of cell_store_rating in slots 4 and 5, and slot 3
     * holds one shimmer_cell_store_rating in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        INCLUDES.setIncludes(1, new String[]{"cell_store_rating", "cell_store_rating"}, new int[]{4, 5}, new int[]{R.layout.cell_store_rating, R.layout.cell_store_rating});
        INCLUDES.setIncludes(3, new String[]{"shimmer_cell_store_rating"}, new int[]{6}, new int[]{R.layout.shimmer_cell_store_rating});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views found by id alone, in slots 7 to 14.
        sparseIntArray.put(R.id.main_view, 7);
        sparseIntArray.put(R.id.swipe_refresh, 8);
        sparseIntArray.put(R.id.view_stepper, 9);
        sparseIntArray.put(R.id.rv_products, 10);
        sparseIntArray.put(R.id.webview_rating_thank_message, 11);
        sparseIntArray.put(R.id.tv_step_name, 12);
        sparseIntArray.put(R.id.iv_step, 13);
        sparseIntArray.put(R.id.tv_step_count, 14);
    }

    public StoreRatingFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, INCLUDES, VIEW_IDS));
    }

    private StoreRatingFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 4 and 5 are the two included rating sections, and slot 6 is the shimmer cell's
        // binding, cast to RatingCellBinding.
        super(bindingComponent, view, (ConstraintLayout) objArr[2], (OrderRatingBinding2) objArr[5], (OrderRatingBinding2) objArr[4], (ImageView) objArr[13], (ConstraintLayout) objArr[7], (MotionLayout) objArr[1], (RecyclerView) objArr[10], (ShimmerFrameLayout) objArr[3], (RatingCellBinding) objArr[6], (SwipeRefreshLayout) objArr[8], (ElmerioTextView) objArr[14], (ElmerioTextView) objArr[12], (StepperView) objArr[9], (ElmerioWebVuw) objArr[11]);
        // All bits set so that any check on the flags sees everything as pending until invalidateAll() resets
        // them.
        this.mDirtyFlags = -1L;
        this.ratingContainer.setTag(null);
        ViewDataBinding firstSection = this.firstSection;
        if (firstSection != null) {
            // setContainedBinding makes the child report to this binding, so the child's rebinds
            // run through this one's executeBindings.
            setContainedBinding(firstSection);
        }
        ViewDataBinding secondSection = this.secondSection;
        if (secondSection != null) {
            setContainedBinding(secondSection);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.motionLayout.setTag(null);
        this.shimmerViewContainer.setTag(null);
        ViewDataBinding itemBinding = this.itemBinding;
        if (itemBinding != null) {
            setContainedBinding(itemBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        OrderDetailsRating orderDetailsRating = this.rating;
        // Words or full bind: flags 8 or 32 pass, while a rating-only change (flags 16) gives 0
        // and skips pushing words.
        long j2 = j & 40;
        // Rating or full bind: flags 16 or 32 pass; for example, setWords alone leaves this at 0.
        long j3 = j & 48;
        // Runs only after invalidateAll: it styles the container and marks the first section as
        // not rated and the second as rated.
        if ((32 & j) != 0) {
            AppHelpers.applyRoundedBackground(this.ratingContainer, ViewUtils.backgroundColor(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            this.firstSection.setRated(Boolean.FALSE);
            this.secondSection.setRated(Boolean.TRUE);
        }
        if (j2 != 0) {
            this.firstSection.setLanguageWords(languageWords);
            this.secondSection.setLanguageWords(languageWords);
        }
        if (j3 != 0) {
            // Both sections get the same rating object, and a null rating is passed on as it is.
            this.firstSection.setOrderDetails(orderDetailsRating);
            this.secondSection.setOrderDetails(orderDetailsRating);
        }
        // Child bindings run on every pass whichever bits were set, so any pending work inside
        // them is flushed here; bits 1, 2 and 4 are not tested above and only mark this binding as
        // pending.
        executeBindingsOn(this.secondSection);
        executeBindingsOn(this.firstSection);
        executeBindingsOn(this.itemBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the three children still has work.
        return this.secondSection.hasPendingBindings() || this.firstSection.hasPendingBindings() || this.itemBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is the full-bind bit that makes executeBindings() apply the one-time styling; the children are
            // invalidated as well, so the whole tree rebinds.
            this.mDirtyFlags = 32L;
        }
        // Invalidating the children too makes their next pass rebind everything, not only what
        // changed.
        this.secondSection.invalidateAll();
        this.firstSection.invalidateAll();
        this.itemBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field slot and i2 the property id. Only id 0, data binding's id for all
        // properties, dirties the slot: slot 0 sets bit 1, slot 1 sets bit 2 and slot 2 sets bit
        // 4.
        if (i == 0) {
            OrderRatingBinding2 ratingBinding = (OrderRatingBinding2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (i == 1) {
            RatingCellBinding ratingCellBinding = (RatingCellBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (i == 2) {
            OrderRatingBinding2 ratingBinding = (OrderRatingBinding2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Passing the owner to each child lets any LiveData they bind follow the same lifecycle.
        super.setLifecycleOwner(owner);
        this.secondSection.setLifecycleOwner(owner);
        this.firstSection.setLifecycleOwner(owner);
        this.itemBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setWords(LanguageWords languageWords) {
        this.words = languageWords;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 4 matches the words id in setVariable.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setRating(OrderDetailsRating orderDetailsRating) {
        this.rating = orderDetailsRating;
        synchronized (this) {
            // Bit 16 makes the next pass push the rating into both sections without touching
            // words.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 4 and 7 are accepted; any other id returns false.
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else if (7 == variableId) {
            setRating((OrderDetailsRating) variable);
        } else {
            return false;
        }
        return true;
    }
}
