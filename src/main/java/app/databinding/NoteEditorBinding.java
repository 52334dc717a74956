/*
 * Binds a note editor made of a save button, an input field and a subtitle, driven by a single
 * language-words variable. setLanguageWords sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags. When either bit is set, it writes the save and
 * add-note labels from the common elements and products page maps. It paints rounded backgrounds
 * on the button and the input only when bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import adapters.TextBindingAdapter;
import a0.ViewUtils;
import app.util.AppHelpers;

public final class NoteEditorBinding extends TextInputBaseBinding {

    public long mDirtyFlags = -1L;

    public NoteEditorBinding(final DataBindingComponent bindingComponent, final View view) {
        // Passing null for the id map means all four slots are filled from layout tags; slot 0 is
        // the root LinearLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private NoteEditorBinding(final DataBindingComponent bindingComponent, final View view, Object[] mapBindings) {
        super(bindingComponent, view, (ElmerioTextView)mapBindings[3], (ElmerioEditText)mapBindings[2], (ElmerioTextView)mapBindings[1]);
        this.saveBtn.setTag((Object)null);
        this.inputView.setTag((Object)null);
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        this.subtitleView.setTag((Object)null);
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
        String saveText = null;
        String addNoteText = null;
        // 0x3 includes the full-rebind bit, so the labels are written on the first pass even
        // before any words are set, as null.
        final long wordsChanged = 0x3L & dirtyFlags;
        if (wordsChanged != 0x0L) {
            LanguageWords.CommonWords common;
            LanguageWords.PagesWords pages;
            if (words != null) {
                common = words.getCommon();
                pages = words.getPages();
            }
            else {
                pages = null;
                common = null;
            }
            LanguageWords.ElmerioHashMap elements = null;
            if (common != null) {
                elements = common.getElements();
            }
            LanguageWords.ElmerioHashMap products = null;
            if (pages != null) {
                products = pages.getProducts();
            }
            if (elements != null) {
                saveText = elements.get("save");
            }
            if (products != null) {
                addNoteText = products.get("add_note");
            }
        }
        if (wordsChanged != 0x0L) {
            TextBindingAdapter.setText(this.saveBtn, saveText);
            TextBindingAdapter.setText(this.subtitleView, addNoteText);
        }
        // Only invalidateAll sets 0x2. A later setLanguageWords leaves only 0x1, which rebinds the
        // texts but skips this block, so the backgrounds are drawn once per full rebind.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            AppHelpers.applyRoundedBackground(this.saveBtn, ViewUtils.getBackgroundColor(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            // The input's fill color comes from the lighter_border resource, resolved through the
            // input view.
            final int colorFromResource = ViewDataBinding.getColorFromResource(this.inputView, R.color.lighter_border);
            AppHelpers.applyRoundedBackground(this.inputView, colorFromResource, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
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
        // Announces the change under id 4, the same id setVariable maps to this setter.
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
