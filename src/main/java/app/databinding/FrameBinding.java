/*
 * Abstract binding for a layout whose one exposed view is the FrameLayout progressParContainer,
 * with 0 observable fields passed to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final FrameLayout progressParContainer;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FrameBinding(Object _bindingComponent, View _root, FrameLayout progressParContainer2) {
        super(_bindingComponent, _root, 0);
        this.progressParContainer = progressParContainer2;
    }
}
