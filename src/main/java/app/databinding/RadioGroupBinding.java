/*
 * Wraps a radio group and two text views, one for a section and one for the selected option name,
 * and inflates them into a parent chosen by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.elmerio.widgets.ElmerioTextView;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public static RadioGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params; with true the group is
        // added to it immediately.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_radio_group_with_title, parent, attachToRoot);
    }

    public final RadioGroup radioGroup;

    public final ElmerioTextView tvSection;

    public final ElmerioTextView tvSelectOptionName;

    public RadioGroupBinding(Object _bindingComponent, View _root, RadioGroup radioGroup,
        ElmerioTextView tvSection, ElmerioTextView tvSelectOptionName) {
        super(_bindingComponent, _root, 0);
        this.radioGroup = radioGroup;
        this.tvSection = tvSection;
        this.tvSelectOptionName = tvSelectOptionName;
    }

   public static final int dataVersion =0;
}
