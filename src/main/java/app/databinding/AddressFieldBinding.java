/*
 * Binds a title-and-input row to a LanguageWords object: the title shows the common "save" word
 * and the edit field's hint shows the checkout page's "location_name" word. Each setter stores its
 * value, sets a dirty bit and asks for a rebind. executeBindings then reads and clears the bits
 * under the lock and updates only the views whose inputs changed. Bit 1 marks new words and bit 2
 * a full invalidation, and the rounded backgrounds are drawn only on a full pass such as the one
 * the constructor starts.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import app.util.AppHelpers;
import a0.ViewUtils;
import adapters.TextBindingAdapter;

public final class AddressFieldBinding extends WordsEditBinding {
    /**
     * Pending-change bits, read and written only inside synchronized blocks so that a setter and
     * executeBindings do not lose each other's bits.
     */
    public long mDirtyFlags;

    public AddressFieldBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills three slots from the layout's binding tags: 0 is the root
        // ConstraintLayout, 1 the edit field and 2 the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private AddressFieldBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ElmerioTextView) bindings[2], (ElmerioEditText) bindings[1]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.inputView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the -1 set above with the full-invalidation bit 2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        long j;
        LanguageWords.CommonWords commonWords;
        LanguageWords.PagesWords pagesWords;
        LanguageWords.ElmerioHashMap elements;
        LanguageWords.ElmerioHashMap checkout;
        synchronized (this) {
            // Taking and zeroing the flags in one step means a change that arrives while views are
            // being updated sets a fresh bit and gets its own pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        // Either bit, new words or full invalidation, means the text and hint must be recomputed.
        // For example, setLanguageWords alone leaves j = 1, so j & 3 = 1 and only the text and
        // hint are updated.
        long j3 = j & 3;
        if (j3 != 0) {
            // A null LanguageWords, section or map at any step yields null strings for the views
            // instead of an exception.
            if (languageWords != null) {
                commonWords = languageWords.getCommon();
                pagesWords = languageWords.getPages();
            } else {
                commonWords = null;
                pagesWords = null;
            }
            if (commonWords != null) {
                elements = commonWords.getElements();
            } else {
                elements = null;
            }
            if (pagesWords != null) {
                checkout = pagesWords.getCheckout();
            } else {
                checkout = null;
            }
            if (elements != null) {
                str2 = elements.get("save");
            } else {
                str2 = null;
            }
            if (checkout != null) {
                str = checkout.get("location_name");
            } else {
                str = null;
            }
        } else {
            str = null;
            str2 = null;
        }
        if (j3 != 0) {
            TextBindingAdapter.setText(this.titleView, str2);
            this.inputView.setHint(str);
        }
        // Only invalidateAll sets bit 2, so the theme-colored title background and the bordered
        // input background are applied on the initial pass and after later full invalidations, not
        // on each words change.
        if ((j & 2) != 0) {
            AppHelpers.applyRoundedBackground(this.titleView, ViewUtils.getThemeColor(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            ElmerioEditText elmerioEditText = this.inputView;
            AppHelpers.applyRoundedBackground(elmerioEditText, ViewDataBinding.getColorFromResource(elmerioEditText, R.color.lighter_border), 1.0f, ViewDataBinding.getColorFromResource(this.inputView, R.color.light_border), 8.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setLanguageWords(LanguageWords languageWords) {
        this.words = languageWords;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 4 is the only id accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
