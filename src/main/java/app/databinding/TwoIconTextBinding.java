/*
 * Holds two icon-with-text views for an included layout, together with a words field and an
 * abstract setWords for the concrete binding to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class TwoIconTextBinding extends ViewDataBinding {

    public final ElmerioTextWithIconView firstItem;

    public final ElmerioTextWithIconView secondItem;

    public LanguageWords words;

    public TwoIconTextBinding(final Object o, final View view, final ElmerioTextWithIconView firstItem, final ElmerioTextWithIconView secondItem) {
        super(o, view, 0);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    /**
     * ProductDetailsBinding2 calls this with its own words, possibly null, whenever its words bit
     * or full-rebind bit is set.
     */
    public abstract void setWords(final LanguageWords p0);

    // area: product (ProductDetailsFragment's notify-availability button)
    public final ElmerioTextWithIconView getBtnAddCartUnable() { return firstItem; }
}
