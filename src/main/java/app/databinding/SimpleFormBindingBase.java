package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base binding for a simple form with one edit field and two text views.
 */
public abstract class SimpleFormBindingBase extends ViewDataBinding {
    public static final int NONE;
    
    public final ElmerioEditText callEt;
    
    public final ElmerioTextView tvCommercial;
    
    public final ElmerioTextView tvCommercialLabel;

    static {
        NONE = 0;
    }

    /**
     * The edit field is the second argument but is stored as callEt, and the first text view goes
     * to tvCommercial.
     */
    public SimpleFormBindingBase(Object object, View view, ElmerioTextView textView, ElmerioEditText elmerioEditText, ElmerioTextView textView2) {
        super(object, view, 0);
        this.callEt = elmerioEditText;
        this.tvCommercial = textView;
        this.tvCommercialLabel = textView2;
    }
}
