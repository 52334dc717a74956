/*
 * Binds a change-contact layout to a LanguageWords object. When the words change, it reads common
 * element strings and writes them into the action, message, title and cancel text views. On a full
 * invalidation it also paints rounded backgrounds on four views. The constructor maps nine view
 * slots, clears tags, registers itself on the root and calls invalidateAll, so the first pass runs
 * both the styling and the texts. mDirtyFlags is the shared state: the setter and invalidateAll
 * set bits under the object lock, and executeBindings takes and clears them before acting.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

import adapters.TextBindingAdapter;
import a0.ViewUtils;
import app.util.AppHelpers;

public final class ChangeContactBinding extends BaseSignInBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two containers are id-only views in slots 7 and 8; slot 0 is the loading view, and
        // slots 1 to 6 are the bound input and text views.
        sViewsWithIds.put(R.id.change_email_container, 7);
        sViewsWithIds.put(R.id.change_phone_no_container, 8);
    }

    public ChangeContactBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a nine-slot array, which the private constructor
        // casts into the base class fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ChangeContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.elmerio.view.authentication.commonViews.AuthEmailInput) bindings[2]
                , (com.elmerio.view.commonViews.MobileInputView) bindings[5]
                , (com.elmerio.view.ConstraintLoadingView) bindings[0]
                , (com.elmerio.widgets.ElmerioTextView) bindings[1]
                , (com.elmerio.widgets.ElmerioTextView) bindings[4]
                , (com.elmerio.widgets.ElmerioTextView) bindings[3]
                , (com.elmerio.widgets.ElmerioTextView) bindings[6]
                );
        // Clearing the tags removes the binding markers that the layout placed on each bound view,
        // freeing each view's own tag.
        this.authEmail.setTag(null);
        this.mobileInput.setTag(null);
        this.loadingView.setTag(null);
        this.tvAction.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCancel.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find this instance from
        // the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, but 0x2 alone still triggers both the
                // background block and, through the 0x3 mask, the text block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords) {
        // The value is stored before the flag is set, so the rebind that the flag triggers reads
        // the new words.
        super.languageWords = LanguageWords;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the languageWords variable id, the same one setVariable accepts.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String buttonSaveTextAWords = null;
        java.lang.String editTextAWords = null;
        java.lang.String mobileTextAWords = null;
        java.lang.String emailTextAWords = null;
        java.lang.String editEmailTextAWords = null;
        java.lang.String editMobileTextAWords = null;
        com.elmerio.model.LanguageWords.CommonWords CommonWPWords = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap CommonWAwords = null;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setter that runs later in this
            // method sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elmerio.model.LanguageWords LanguageWords = super.languageWords;

        // If languageWords, Common or Elements is null, the four words stay null and are passed to
        // the views as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (LanguageWords != null) {
                    // read languageWords.getCommon()
                    CommonWPWords = LanguageWords.getCommon();
                }

                if (CommonWPWords != null) {
                    // read languageWords.Common.getElements()
                    CommonWAwords = CommonWPWords.getElements();
                }

                if (CommonWAwords != null) {
                    // read languageWords.Common.Elements.get("save")
                    buttonSaveTextAWords = CommonWAwords.get("save");
                    // read languageWords.Common.Elements.get("edit")
                    editTextAWords = CommonWAwords.get("edit");
                    // read languageWords.Common.Elements.get("mobile")
                    mobileTextAWords = CommonWAwords.get("mobile");
                    // read languageWords.Common.Elements.get("email")
                    emailTextAWords = CommonWAwords.get("email");
                }

                // (edit + " ") + email / mobile
                java.lang.String editPrefix = android.support.v4.media.ValueHelpers.concat2(editTextAWords, " ");
                // The edit prefix is built once and shared by the email and mobile labels.
                editEmailTextAWords = android.support.v4.media.ValueHelpers.concat2(editPrefix, emailTextAWords);
                editMobileTextAWords = android.support.v4.media.ValueHelpers.concat2(editPrefix, mobileTextAWords);
        }
        // This block runs only on invalidateAll and not on a word change, because these colors
        // come from a resource and the theme, not from languageWords.
        if ((dirtyFlags & 0x2L) != 0) {
            // The two inputs get the gray_EE resource color, and the title and cancel views get
            // the theme color from ViewUtils; all four use the same remaining arguments.
            AppHelpers.applyRoundedBackground(this.authEmail, ViewDataBinding.getColorFromResource(this.authEmail, R.color.gray_EE), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
            AppHelpers.applyRoundedBackground(this.mobileInput, ViewDataBinding.getColorFromResource(this.mobileInput, R.color.gray_EE), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
            AppHelpers.applyRoundedBackground(this.tvTitle, ViewUtils.getThemeColor(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
            AppHelpers.applyRoundedBackground(this.tvCancel, ViewUtils.getThemeColor(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text follows the computed values, not the field names: tvAction shows edit plus
            // email, tvMessage shows edit plus mobile, and both tvTitle and tvCancel show the save
            // word.
            TextBindingAdapter.setText(this.tvAction, editEmailTextAWords);
            TextBindingAdapter.setText(this.tvMessage, editMobileTextAWords);
            TextBindingAdapter.setText(this.tvTitle, buttonSaveTextAWords);
            TextBindingAdapter.setText(this.tvCancel, buttonSaveTextAWords);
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
        // Only variable id 4 is accepted. Any other id returns false so the caller knows there is
        // no such variable, and a value of the wrong type fails the cast.
        if (4 == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
