/*
 * Abstract binding for a layout holding a DateView and a TimeView. inflate builds it from
 * view_date_and_time, and subclasses supply both views through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;

public abstract class DateTimeInputBinding extends ViewDataBinding {
    /**
     * The result is cast to this class, so a layout that maps to another binding type throws
     * ClassCastException.
     */
    public static DateTimeInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_date_and_time, parent, attachToRoot);
    }
    public static final int BINDING_FLAGS = 0;
    public final DateView dateView;
    public final TimeView timeView;

    public DateTimeInputBinding(Object _bindingComponent, View _root, DateView dateView2, TimeView timeView2) {
        super(_bindingComponent, _root, 0);
        this.dateView = dateView2;
        this.timeView = timeView2;
    }
}
