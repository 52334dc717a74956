/*
 * Abstract binding base holding a single icon-and-text action view, with no variables and no
 * observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextWithIconView;

public abstract class TextWithIconBinding extends ViewDataBinding {
    public final ElmerioTextWithIconView actionView;
    public TextWithIconBinding(Object _bindingComponent, View _root, ElmerioTextWithIconView actionView) {
        super(_bindingComponent, _root, 0);
        this.actionView = actionView;
    }
}
