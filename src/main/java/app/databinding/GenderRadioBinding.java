/*
 * Fills the gender choice layout, a title and two radio buttons, with text taken from the profile
 * part of the page words. setWords stores the words, sets bit 1 and requests a rebind.
 * invalidateAll, also run by the constructor, sets bit 2. executeBindings takes and clears the
 * flags under the lock, walks words, then pages, then profile, and writes "gender_placeholder",
 * "female" and "male" into the title, the female button and the male button. The lock guards only
 * the flags, so setters may run while a pass reads the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

public final class GenderRadioBinding extends RadioChoiceBinding {
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Initialized to -1 so hasPendingBindings reports true before the constructor's invalidateAll
     * replaces it with bit 2.
     */
    public long dirtyFlags = -1L;
    public final ElmerioTextView titleView;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Slots 4 and 5 come from view ids, while lower slots come from tags in the layout. The
        // array size passed below (6) must cover the highest slot.
        VIEW_ID_MAP.put(R.id.main_view, 4);
        VIEW_ID_MAP.put(R.id.radio_group, 5);
    }

    public GenderRadioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null,
                VIEW_ID_MAP));
    }

    private GenderRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[4], (AppCompatRadioButton) bindings[3],
                (AppCompatRadioButton) bindings[2]);

        ((FrameLayout) bindings[0]).setTag(null);

        // The title view is held by this class rather than the parent, so it is read from slot 1
        // after super returns.
        this.titleView = (ElmerioTextView) bindings[1];

        this.titleView.setTag(null);

        this.rbFemale.setTag(null);

        this.rbMale.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String femaleWord;
        String maleWord;
        String genderPlaceholder;
        // The flags are copied and zeroed in one locked step, so a setWords call arriving during
        // the pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LanguageWords words = this.words;

        // Mask 3 covers bit 1 (new words) and bit 2 (full invalidation). Example: after only
        // setWords, dirty is 1, 1 & 3 = 1, so the texts are refreshed. If words, pages or profile
        // is null at any level, all three strings stay null and null is passed to the adapter.
        if ((dirty & 3L) != 0L) {
            if (words != null) {
                LanguageWords.PagesWords pagesWords = words.getPages();
                LanguageWords.ElmerioHashMap elmerioHashMap = null;

                if (pagesWords != null) {
                    elmerioHashMap = pagesWords.getProfile();
                }
                if (elmerioHashMap != null) {
                    maleWord = elmerioHashMap.get("male");
                    femaleWord = elmerioHashMap.get("female");
                    genderPlaceholder = elmerioHashMap.get("gender_placeholder");
                } else {
                    femaleWord = null;
                    maleWord = null;
                    genderPlaceholder = null;
                }
            } else {
                femaleWord = null;
                maleWord = null;
                genderPlaceholder = null;
            }
        } else {
            femaleWord = null;
            maleWord = null;
            genderPlaceholder = null;
        }
        // Uses the same mask as the lookup, so the texts are only written in a pass where they
        // were computed.
        if ((dirty & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, genderPlaceholder);
            TextViewBindingAdapter.setText(rbFemale, femaleWord);
            TextViewBindingAdapter.setText(rbMale, maleWord);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than ORs, the flags with bit 2, which forces the text refresh in
            // the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int monitoreDirty) {
        return false;
    }

    @Override
    public final void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Property id 4 matches the variable id that setVariable accepts for words.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4, the words, is handled. Any other id returns false so the caller
        // knows this layout has no such variable.
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
