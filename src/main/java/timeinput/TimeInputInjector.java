/*
 * Date and time input views each have their own method; the component fills whichever view is
 * passed.
 */
package timeinput;

import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;

/**
 * View-component injector of DateView, TimeView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface TimeInputInjector {
    void injectDateView(DateView view);
    void injectTimeView(TimeView view);
}
