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
    
    public final ElmerioEditText inputField;
    
    public final ElmerioTextView helpText;
    
    public final ElmerioTextView titleText;

    static {
        NONE = 0;
    }

    /**
     * The edit field is the second argument but is stored as inputField, and the first text view goes
     * to helpText.
     */
    public SimpleFormBindingBase(Object object, View view, ElmerioTextView textView, ElmerioEditText elmerioEditText, ElmerioTextView textView2) {
        super(object, view, 0);
        this.inputField = elmerioEditText;
        this.helpText = textView;
        this.titleText = textView2;
    }
}
