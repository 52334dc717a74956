/*
 * Binds the dialog_exchange_points layout to a LanguageWords object. setWords stores the words and
 * raises bit 1, invalidateAll raises bit 2, and executeBindings clears the flags under the lock
 * and redraws according to them. Three texts come from the words: a confirm label and an
 * exchange-points title from the loyalty-program page map, and a cancel label from the common
 * elements map. These refresh when either bit is set. The rounded backgrounds of the confirm label
 * and the action container are painted only on bit 2, which the constructor sets so they appear on
 * the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

import adapters.TextBindingAdapter;
import a0.ViewUtils;
import app.util.AppHelpers;

public final class ExchangeDialogBinding extends TextLabelsBindingBase {
    public static ExchangeDialogBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.dialog_exchange_points, null, false);
    }


    /**
     * Slots 5 and 6 come from these ids; slots 0 to 4 are the root and the views mapBindings finds
     * by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Declared here rather than in the base and filled from slot 2 in the constructor.
     */
    public final ElmerioTextView tvTitle;

    static {
        sViewsWithIds.put(R.id.tv_are_you_sure_to_exchange, 5);
        sViewsWithIds.put(R.id.tv_prize_name, 6);
    }

    public ExchangeDialogBinding(DataBindingComponent component, View view) {
        // Seven slots cover indexes 0 through 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private ExchangeDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[3], (LinearLayout) bindings[1], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[6]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionContainer.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.tvTitle = (ElmerioTextView) bindings[2];
        this.tvTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 2, so the first pass both fills the texts and paints the backgrounds.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Takes and resets the flags in one locked step, so a setWords that races with this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LanguageWords words = this.words;
        String confirmText = null;
        // For example, invalidateAll alone gives flags of 2, and 3 & 2 = 2, so the texts are
        // refreshed from whatever words are set, possibly none.
        long wordsDirty = 3L & mDirtyFlags;
        String cancelText;
        String exchangePointsText;
        if (wordsDirty != 0L) {
            LanguageWords.CommonWords common;
            LanguageWords.PagesWords pages;
            if (words != null) {
                common = words.getCommon();
                pages = words.getPages();
            } else {
                pages = null;
                common = null;
            }
            LanguageWords.ElmerioHashMap elements;
            if (common != null) {
                elements = common.getElements();
            } else {
                elements = null;
            }
            LanguageWords.ElmerioHashMap loyaltyProgram;
            if (pages != null) {
                loyaltyProgram = pages.getLoyaltyProgram();
            } else {
                loyaltyProgram = null;
            }
            // Each map lookup is guarded, so a missing words object or branch leaves the matching
            // text null.
            cancelText = elements != null ? elements.get("cancel") : null;
            if (loyaltyProgram != null) {
                // confirmText keeps its null initializer when loyaltyProgram is absent.
                confirmText = loyaltyProgram.get("confirm");
                exchangePointsText = loyaltyProgram.get("exchange_points");
            } else {
                exchangePointsText = null;
            }
        } else {
            exchangePointsText = null;
            cancelText = null;
        }
        if (wordsDirty != 0L) {
            // titleText receives the confirm string and is the view later given the button color;
            // subtitleText receives the cancel string.
            TextBindingAdapter.setText(this.titleText, confirmText);
            TextBindingAdapter.setText(this.subtitleText, cancelText);
            TextBindingAdapter.setText(this.tvTitle, exchangePointsText);
        }
        if ((mDirtyFlags & 2L) != 0L) {
            AppHelpers.applyRoundedBackground(this.titleText, ViewUtils.getButtonColor(), 0f, 0, 8f, 0f, 0f, 0);
            // The container color is resolved from the white resource through the container's own
            // context on each full invalidation.
            AppHelpers.applyRoundedBackground(this.actionContainer, getColorFromResource(this.actionContainer, R.color.white), 0f, 0, 16f, 0f, 0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment discards any pending bit 1, but the texts still refresh because 3 & 2
            // is nonzero.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here can start a rebind.
        return false;
    }

    @Override
    public final void setWords(LanguageWords WORDS) {
        this.words = WORDS;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses id 4, the same id that setVariable routes to setWords.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a non-null value that is not a LanguageWords throws
        // ClassCastException.
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
