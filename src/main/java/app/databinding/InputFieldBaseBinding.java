/*
 * Holds the edit text and section label of the input field item layout and inflates it into a
 * given parent, which the caller may ask to attach the new root to.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBaseBinding extends ViewDataBinding {
    public static InputFieldBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_item_input_field, parent, attachToRoot);
    }

    public static final int NO_ID = 0;

    public final com.elmerio.widgets.ElmerioEditText etInputField;
    public final com.elmerio.widgets.ElmerioTextView tvSectionInputField;

    public InputFieldBaseBinding(final Object bindingComponent, final View root_,
        final com.elmerio.widgets.ElmerioEditText etInputField,
        final com.elmerio.widgets.ElmerioTextView tvSectionInputField) {
        // Zero observed fields, so no data binding expression updates these views on its own.
        super(bindingComponent, root_, 0);
        this.etInputField = etInputField;
        this.tvSectionInputField = tvSectionInputField;
    }


}
