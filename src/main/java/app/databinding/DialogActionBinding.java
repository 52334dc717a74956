/*
 * Binds a dialog layout to LanguageWords. The constructor maps six slots, clears tags on the bound
 * views, registers itself on the root and schedules a full rebind. Setting the words sets flag
 * 0x1, after which executeBindings writes the common "ok" and "cancel" words into the two buttons.
 * The white rounded background of layoutRoot is drawn only when invalidateAll has set flag 0x2.
 * Each method here that reads or writes the flag word does so under the object lock.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

import adapters.TextBindingAdapter;
import app.util.AppHelpers;

public final class DialogActionBinding extends BaseWordsBinding {
    public static DialogActionBinding inflate(android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, leaving the caller to place the
        // root view, for example in a dialog window.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.dialog_main, null, false);
    }


    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title and tv_message are id-only slots 4 and 5, and this binding writes no text into
        // them.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
    }

    public DialogActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.elmerio.widgets.ElmerioTextView) bindings[3]
                , (com.elmerio.widgets.ElmerioTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.elmerio.widgets.ElmerioTextView) bindings[5]
                , (com.elmerio.widgets.ElmerioTextView) bindings[4]
                );
        this.btnOk.setTag(null);
        this.btnCancel.setTag(null);
        this.layoutRoot.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 schedules the background and, through the 0x3 mask, the button
                // texts as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords) {
        // The value is stored before the flag is set, so the rebind reads the new words.
        super.languageWords = LanguageWords;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the languageWords variable id, matching setVariable.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags cleared under the lock, so a concurrent setter
            // schedules a new pass rather than losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmAW = null;
        com.elmerio.model.LanguageWords LanguageWords = super.languageWords;
        java.lang.String cancelAW = null;
        com.elmerio.model.LanguageWords.CommonWords CommonWords = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap DialogAWords = null;

        // If languageWords, Common or Elements is null, both button texts are set to null rather
        // than left as they were.
        if ((dirtyFlags & 0x3L) != 0) {
                if (LanguageWords != null) {
                    // read languageWords.getCommon()
                    CommonWords = LanguageWords.getCommon();
                }

                if (CommonWords != null) {
                    // read languageWords.Common.getElements()
                    DialogAWords = CommonWords.getElements();
                }

                if (DialogAWords != null) {
                    // read languageWords.Common.Elements.get("ok")
                    confirmAW = DialogAWords.get("ok");
                    // read languageWords.Common.Elements.get("cancel")
                    cancelAW = DialogAWords.get("cancel");
                }
        }
        // This uses the same mask as the read block, so the texts are written exactly when they
        // have just been read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.btnOk, confirmAW);
            TextBindingAdapter.setText(this.btnCancel, cancelAW);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The background depends only on a color resource, so it is applied on full
            // invalidation and not on word changes.
            AppHelpers.applyRoundedBackground(this.layoutRoot, ViewDataBinding.getColorFromResource(this.layoutRoot, R.color.white), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageWords
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is handled, and any other id returns false.
        if (4 == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
