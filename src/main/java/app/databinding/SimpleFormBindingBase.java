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
    
    public final ElmerioTextView titleText;
    
    public final ElmerioTextView helpText;

    static {
        NONE = 0;
    }

    /**
     * The edit field is the second argument, stored as inputField; the first text view goes to
     * titleText.
     */
    public SimpleFormBindingBase(Object object, View view, ElmerioTextView titleText, ElmerioEditText inputField, ElmerioTextView helpText) {
        super(object, view, 0);
        this.inputField = inputField;
        this.titleText = titleText;
        this.helpText = helpText;
    }
}
