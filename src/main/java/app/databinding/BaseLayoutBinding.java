/*
 * Abstract data-binding base that keeps a layout's root ConstraintLayout as a final field and
 * registers zero observable local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    
    public BaseLayoutBinding(final Object o, final View view, final ConstraintLayout rootLayout) {
        super(o, view, 0);
        this.rootLayout = rootLayout;
    }
}
