/*
 * Holds a radio group of options and a section label for the select-option bottom sheet layout,
 * and inflates it with no parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBaseBinding extends ViewDataBinding {
    public static RadioGroupBaseBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.bottom_sheet_fragment_select_option, null, false);
    }

    public static final int NO_ID = 0;

    public final android.widget.RadioGroup options;
    public final com.elmerio.widgets.ElmerioTextView tvSection;

    public RadioGroupBaseBinding(final Object bindingComponent, final View root_,
        final android.widget.RadioGroup options,
        final com.elmerio.widgets.ElmerioTextView label) {
        super(bindingComponent, root_, 0);
        this.options = options;
        // The constructor's label argument is stored as tvSection, so subclasses pass the section
        // text view in that position.
        this.tvSection = label;
    }


}
