/*
 * Binds the edit-profile screen's labels to LanguageWords. Common element words supply the email
 * and mobile labels, and profile page words supply the first name, last name, birthday and gender
 * labels. The constructor maps twenty-two view slots, fifteen of them id-only entries from
 * sViewsWithIds, then clears tags on the six labelled views and the ScrollView root. It then
 * registers itself on the root and calls invalidateAll. The setter sets a bit under the lock, and
 * executeBindings snapshots and clears the flags, then rewrites every label.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

import adapters.TextBindingAdapter;

public final class EditProfileBinding2 extends BaseProfileEditBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views occupy slots 7 to 21, slots 1 to 6 are the bound text views, and slot 0 is
        // the ScrollView root.
        sViewsWithIds.put(R.id.main_container, 7);
        sViewsWithIds.put(R.id.user_image_container, 8);
        sViewsWithIds.put(R.id.iv_user_image, 9);
        sViewsWithIds.put(R.id.edit_icon, 10);
        sViewsWithIds.put(R.id.et_first_name, 11);
        sViewsWithIds.put(R.id.et_last_name, 12);
        sViewsWithIds.put(R.id.tv_birth_day, 13);
        sViewsWithIds.put(R.id.tv_gender, 14);
        sViewsWithIds.put(R.id.edit_phone_no_container, 15);
        sViewsWithIds.put(R.id.et_phone_no, 16);
        sViewsWithIds.put(R.id.phone_no_arrow_icon, 17);
        sViewsWithIds.put(R.id.edit_email_container, 18);
        sViewsWithIds.put(R.id.et_email, 19);
        sViewsWithIds.put(R.id.email_arrow_icon, 20);
        sViewsWithIds.put(R.id.progress_container, 21);
    }

    public EditProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // The 22 slots are the root, six bound views and fifteen id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private EditProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (com.elmerio.widgets.ElmerioIcons) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (com.elmerio.widgets.ElmerioIcons) bindings[20]
                , (android.widget.EditText) bindings[19]
                , (com.elmerio.widgets.ElmerioEditText) bindings[11]
                , (com.elmerio.widgets.ElmerioEditText) bindings[12]
                , (com.elmerio.widgets.ElmerioEditText) bindings[16]
                , (com.elmerio.widgets.ElmerioTextView) bindings[1]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
                , (com.elmerio.widgets.ElmerioIcons) bindings[17]
                , (com.elmerio.view.ConstraintLoadingView) bindings[21]
                , (com.elmerio.widgets.ElmerioTextView) bindings[3]
                , (com.elmerio.widgets.ElmerioTextView) bindings[4]
                , (com.elmerio.widgets.ElmerioTextView) bindings[13]
                , (com.elmerio.widgets.ElmerioTextView) bindings[6]
                , (com.elmerio.widgets.ElmerioTextView) bindings[14]
                , (com.elmerio.widgets.ElmerioTextView) bindings[2]
                , (com.elmerio.widgets.ElmerioTextView) bindings[5]
                );
        this.tvHeader.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel4.setTag(null);
        this.tvLabel6.setTag(null);
        this.tvLabel7.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // executeBindings has no block for 0x2 alone; the bit matters only through the 0x3
                // mask, so a full invalidation rewrites all labels.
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
        // The words are stored before the flag is set, so the scheduled pass sees them.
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
        java.lang.String firstNameTextPWords = null;
        java.lang.String lastNameTextPWords = null;
        java.lang.String birthDayTextPWords = null;
        java.lang.String genderTextPWords = null;
        java.lang.String emailTextAWords = null;
        java.lang.String mobileTextAWords = null;
        com.elmerio.model.LanguageWords.CommonWords CommonWords = null;
        com.elmerio.model.LanguageWords.PagesWords PagesWords = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap ElementsAWords = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap ProfilePWords = null;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter call made during this
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The words are read after the snapshot, so a pass uses the latest value even if the
        // setter ran just before it.
        com.elmerio.model.LanguageWords LanguageWords = super.languageWords;

        if ((dirtyFlags & 0x3L) != 0) {
                // Common and Pages are resolved independently, so a null Pages branch still lets
                // the email and mobile labels fill, and a null Common branch still lets the
                // profile labels fill.
                if (LanguageWords != null) {
                    // read languageWords.getCommon()
                    CommonWords = LanguageWords.getCommon();
                    // read languageWords.getPages()
                    PagesWords = LanguageWords.getPages();
                }

                if (CommonWords != null) {
                    // read languageWords.Common.getElements()
                    ElementsAWords = CommonWords.getElements();
                }
                if (PagesWords != null) {
                    // read languageWords.Pages.getProfile()
                    ProfilePWords = PagesWords.getProfile();
                }

                // If the Elements map is null, the email and mobile labels are set to null below.
                if (ElementsAWords != null) {
                    // read languageWords.Common.Elements.get("mobile")
                    mobileTextAWords = ElementsAWords.get("mobile");
                    // read languageWords.Common.Elements.get("email")
                    emailTextAWords = ElementsAWords.get("email");
                }
                // The four profile labels depend on this map, and each stays null if its key
                // lookup gives null.
                if (ProfilePWords != null) {
                    // read languageWords.Pages.Profile.get("gender")
                    genderTextPWords = ProfilePWords.get("gender");
                    // read languageWords.Pages.Profile.get("last_name")
                    lastNameTextPWords = ProfilePWords.get("last_name");
                    // read languageWords.Pages.Profile.get("birthday")
                    birthDayTextPWords = ProfilePWords.get("birthday");
                    // read languageWords.Pages.Profile.get("first_name")
                    firstNameTextPWords = ProfilePWords.get("first_name");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvHeader holds the first name label and tvLabel6 the last name; the field names do
            // not match their text.
            TextBindingAdapter.setText(this.tvHeader, firstNameTextPWords);
            // tvLabel1 shows the birthday, tvLabel2 the gender, tvLabel4 the email and tvLabel7
            // the mobile word, so the label numbers do not follow the order the words are read in.
            TextBindingAdapter.setText(this.tvLabel1, birthDayTextPWords);
            TextBindingAdapter.setText(this.tvLabel2, genderTextPWords);
            TextBindingAdapter.setText(this.tvLabel4, emailTextAWords);
            TextBindingAdapter.setText(this.tvLabel6, lastNameTextPWords);
            TextBindingAdapter.setText(this.tvLabel7, mobileTextAWords);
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
        // Only variable id 4 is accepted, and a value of another type fails the cast.
        if (4 == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
