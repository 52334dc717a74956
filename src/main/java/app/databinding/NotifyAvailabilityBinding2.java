/*
 * Binds two icon-and-text items to product page texts taken from the language words: the
 * notify-availability text and the out-of-stock text. setWords(), or setVariable() with id 4,
 * stores the words, sets bit 1 and requests a rebind. invalidateAll() sets bit 2.
 * executeBindings() looks up and applies both texts whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextWithIconView;

import app.util.AppHelpers;

public final class NotifyAvailabilityBinding2 extends TwoIconTextBinding {
    public long dirtyFlags = -1L;
    public NotifyAvailabilityBinding2(DataBindingComponent bindingComponent, View view) {
        // No id map is given, so all three slots come from the layout's own binding indices: the
        // root layout at 0 and the two items at 1 and 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private NotifyAvailabilityBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ElmerioTextWithIconView)bindings[2], (ElmerioTextWithIconView)bindings[1]);
        this.firstItem.setTag((Object)null);
        this.secondItem.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public void executeBindings() {
        long dirtyFlags;
        LanguageWords msallaAppWords;
        synchronized(this){
            // The bits are copied and cleared under the lock, so a setWords() call during the pass
            // re-marks the binding for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String pagesProductsNotifyAvailability = null;
        String pagesProductsOutOfStock = null;
        msallaAppWords = this.words;
        // Mask 3 covers both bits, so a pass caused by new words (1) or by invalidateAll() (2)
        // runs the lookup. If words, pages or products is null, both texts stay null and are still
        // passed on.
        if ((dirtyFlags & 3L) != 0L) {
            if (msallaAppWords != null) {
                LanguageWords.PagesWords pages = msallaAppWords.getPages();
                if (pages != null) {
                    LanguageWords.ElmerioHashMap products = pages.getProducts();
                    if (products != null) {
                        pagesProductsNotifyAvailability = products.get("notify_availability");
                        pagesProductsOutOfStock = products.get("out_of_stock");
                    }
                }
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            AppHelpers.setIconTextTitle(this.firstItem, pagesProductsNotifyAvailability);
            AppHelpers.setIconTextTitle(this.secondItem, pagesProductsOutOfStock);
        }

    }

    public boolean hasPendingBindings() {
        synchronized(this){
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this){
            dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setWords(@Nullable LanguageWords words) {
        this.words = words;
        synchronized(this){
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
