/*
 * Binds the edit-profile form. The constructor resolves the layout's views into an 18-slot array,
 * hands twelve of them to the base binding, tags the root with this binding and schedules a first
 * pass. Only one variable, the language words, is bound: setLanguageWords stores it, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. If either bit is set, it reads four labels from the words'
 * common elements and profile page maps and writes them to the hint and field views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import adapters.TextBindingAdapter;

public final class EditProfileBinding extends FormBaseBinding2 {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 0 to 4 are absent
     * here because those bound views are found through their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.guideline2, 5);
        EditProfileBinding.sViewsWithIds.put(R.id.iv_user_image, 6);
        EditProfileBinding.sViewsWithIds.put(R.id.edit_icon, 7);
        EditProfileBinding.sViewsWithIds.put(R.id.et_first_name, 8);
        EditProfileBinding.sViewsWithIds.put(R.id.view1, 9);
        EditProfileBinding.sViewsWithIds.put(R.id.et_last_name, 10);
        EditProfileBinding.sViewsWithIds.put(R.id.view2, 11);
        EditProfileBinding.sViewsWithIds.put(R.id.et_phone_no, 12);
        EditProfileBinding.sViewsWithIds.put(R.id.tv_country_code, 13);
        EditProfileBinding.sViewsWithIds.put(R.id.view3, 14);
        EditProfileBinding.sViewsWithIds.put(R.id.et_email, 15);
        EditProfileBinding.sViewsWithIds.put(R.id.tv_email_icon, 16);
        EditProfileBinding.sViewsWithIds.put(R.id.view4, 17);
    }

    public EditProfileBinding(final DataBindingComponent bindingComponent, final View view) {
        // 18 is the size of the slot array and must exceed 17, the highest index placed in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, EditProfileBinding.sViewsWithIds));
    }

    private EditProfileBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        super(bindingComponent, view, (ElmerioIcons)mapBindings[7], (ElmerioTextView)mapBindings[15], (ElmerioEditText)mapBindings[8], (ElmerioEditText)mapBindings[10], (ElmerioTextView)mapBindings[12], (ElmerioTextView)mapBindings[1], (ShapeableImageView)mapBindings[6], (ConstraintLoadingView)mapBindings[0], (ElmerioTextView)mapBindings[13], (ElmerioTextView)mapBindings[4], (ElmerioTextView)mapBindings[2], (ElmerioTextView)mapBindings[3]);
        final Guideline guideline2 = (Guideline)mapBindings[5];
        final ElmerioIcons emailIcon = (ElmerioIcons)mapBindings[16];
        final View view1 = (View)mapBindings[9];
        final View view2 = (View)mapBindings[11];
        final View view3 = (View)mapBindings[14];
        final View view4 = (View)mapBindings[17];
        // The tags that identified these bound views during mapBindings are cleared now that each
        // view is held in a field.
        this.hintView.setTag((Object)null);
        this.loadingView.setTag((Object)null);
        this.fieldTwoView.setTag((Object)null);
        this.fieldThreeView.setTag((Object)null);
        this.fieldFourView.setTag((Object)null);
        // Storing this binding on the root under R.id.dataBinding lets the data binding library
        // find it from the view later.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter running meanwhile either
        // lands in this snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LanguageWords words = this.words;
        String firstNameText = null;
        // Mask 0x3 covers the words bit and the full-rebind bit. For example, setLanguageWords
        // leaves 0x1, and 0x1 & 0x3 is nonzero, so all four labels are rebound.
        final long wordsChanged = dirtyFlags & 0x3L;
        String mobileText;
        String emailText;
        String lastNameText;
        if (wordsChanged != 0x0L) {
            LanguageWords.CommonWords common;
            LanguageWords.PagesWords pages;
            if (words != null) {
                common = words.getCommon();
                pages = words.getPages();
            }
            else {
                common = null;
                pages = null;
            }
            LanguageWords.ElmerioHashMap elements = null;
            if (common != null) {
                elements = common.getElements();
            }
            LanguageWords.ElmerioHashMap profile = null;
            if (pages != null) {
                profile = pages.getProfile();
            }
            if (elements != null) {
                mobileText = elements.get("mobile");
                emailText = elements.get("email");
            }
            else {
                emailText = null;
                mobileText = null;
            }
            if (profile != null) {
                // The last-name word goes to fieldThreeView and the first-name word to hintView, as
                // the setText calls below show.
                lastNameText = profile.get("last_name");
                firstNameText = profile.get("first_name");
            }
            else {
                lastNameText = null;
            }
        }
        else {
            emailText = null;
            lastNameText = null;
            mobileText = null;
        }
        // When the words, or any level under them, are missing, each of the four views still
        // receives a null text on this pass.
        if (wordsChanged != 0x0L) {
            TextBindingAdapter.setText(this.hintView, firstNameText);
            TextBindingAdapter.setText(this.fieldTwoView, emailText);
            TextBindingAdapter.setText(this.fieldThreeView, lastNameText);
            TextBindingAdapter.setText(this.fieldFourView, mobileText);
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
            // This assigns rather than ORs, replacing pending bits with 0x2, which the 0x3 mask in
            // executeBindings still counts as a change.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setLanguageWords(final LanguageWords mWords) {
        this.words = mWords;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 4 is the id that setVariable routes to this setter, so observers of that property learn
        // of the new value.
        this.notifyPropertyChanged(4);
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
        } else {
            return false;
        }
        return true;
    }
}
