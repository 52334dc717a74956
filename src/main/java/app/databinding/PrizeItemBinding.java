/*
 * Binds one loyalty-program prize card from two variables: the language words (dirty bit 0x1) and
 * the prize item (0x2). Bit 0x4 is set by invalidateAll for a full rebind. executeBindings takes
 * and clears the flags, then updates only what the set bits reach. The points label is updated
 * whenever any bit is set. The image and two texts are updated when the prize changes or a full
 * rebind is pending. The rounded backgrounds of the image and its card are drawn only on a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.LoyaltyProgram;
import com.elmerio.widgets.ElmerioTextView;

import adapters.TextBindingAdapter;
import extensions.LazyExtensions;
import app.util.AppHelpers;

public final class PrizeItemBinding extends PrizeItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The card container inside the root FrameLayout, kept as a field because executeBindings
     * paints its background.
     */
    public final ConstraintLayout mboundView1;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is the only view found by id; slots 0 to 5 come from layout tags.
        PrizeItemBinding.sViewsWithIds.put(R.id.view6, 6);
    }

    public PrizeItemBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, PrizeItemBinding.sViewsWithIds));
    }

    private PrizeItemBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        super(bindingComponent, view, (ShapeableImageView)mapBindings[2], (ElmerioTextView)mapBindings[4], (ElmerioTextView)mapBindings[3], (ElmerioTextView)mapBindings[5]);
        final View view6 = (View)mapBindings[6];
        this.imageView.setTag((Object)null);
        ((FrameLayout)mapBindings[0]).setTag((Object)null);
        (this.mboundView1 = (ConstraintLayout)mapBindings[1]).setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.valueView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LanguageWords words = this.words;
        final LoyaltyProgram.PrizeItem prizeItem = this.prizeItem;
        String imageUrl = null;
        // 0x7 covers all three bits. The points label depends on both the words and the prize, so
        // a change to either one recomputes it.
        final long anyChanged = 0x7L & dirtyFlags;
        String name;
        String pointsText;
        String description;
        if (anyChanged != 0x0L) {
            LanguageWords.PagesWords pages = null;
            if (words != null) {
                pages = words.getPages();
            }
            final String costPoints = prizeItem != null ? prizeItem.getCostPoints() : null;
            LanguageWords.ElmerioHashMap loyaltyProgram = null;
            if (pages != null) {
                loyaltyProgram = pages.getLoyaltyProgram();
            }
            // concat2 is applied twice: first to the cost points and a space, then to that result
            // and the loyalty page's point word.
            pointsText = android.support.v4.media.ValueHelpers.concat2(android.support.v4.media.ValueHelpers.concat2(costPoints, " "),
                    loyaltyProgram != null ? loyaltyProgram.get("point") : null);
            // A words-only change (0x1) fails this test and leaves description and name null. The
            // views that use them are written only under the same 0x6 mask, so their current texts
            // stay.
            if ((dirtyFlags & 0x6L) != 0x0L && prizeItem != null) {
                description = prizeItem.getDescription();
                imageUrl = prizeItem.getImage();
                name = prizeItem.getName();
            }
            else {
                // A null prize item also lands here, so the image gets a null URL and the two
                // texts get null, while the placeholder drawable is still supplied.
                description = null;
                name = null;
            }
        }
        else {
            description = null;
            name = null;
            pointsText = null;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            final ShapeableImageView imageView = this.imageView;
            AppHelpers.loadImageInto(imageView, imageUrl, LazyExtensions.getDrawable(imageView.getContext(), R.drawable.placeholder), 0);
            TextBindingAdapter.setText(this.titleView, description);
            TextBindingAdapter.setText(this.subtitleView, name);
        }
        // Only invalidateAll sets 0x4, so this block runs once per full rebind and not on each
        // item change. It applies the image's lighter_border fill and default corners, and the
        // card's white fill with a second lighter_border color.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            final ShapeableImageView imageView = this.imageView;
            AppHelpers.applyRoundedBackground(imageView, ViewDataBinding.getColorFromResource(imageView, R.color.lighter_border), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0);
            AppHelpers.applyDefaultCornerRadius(this.imageView);
            final ConstraintLayout container = this.mboundView1;
            AppHelpers.applyRoundedBackground(container, ViewDataBinding.getColorFromResource(container, R.color.white), 1.0f,
                    ViewDataBinding.getColorFromResource(this.mboundView1, R.color.lighter_border), 8.0f, 0.0f, 0.0f, 0);
        }
        if (anyChanged != 0x0L) {
            TextBindingAdapter.setText(this.valueView, pointsText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void setLanguageWords(final LanguageWords mWords) {
        this.words = mWords;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setPrizeItem(final LoyaltyProgram.PrizeItem mPrizeItem) {
        this.prizeItem = mPrizeItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // 9 is the id setVariable routes to this setter, so observers of the prize property are
        // notified.
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else if (9 == variableId) {
            setPrizeItem((LoyaltyProgram.PrizeItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
