/*
 * Three injection methods, one for each localized view type. Each receives the view instance and
 * fills its fields in place; none returns a value, and the caller picks the method matching its
 * own type.
 */
package controls;

import app.buttons.LocalizedButtonView;
import app.chips.LocalizedChipView;
import app.inputs.LocalizedInputView;

/**
 * View-component injector of LocalizedChipView, LocalizedButtonView, LocalizedInputView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface ControlInjector {
    void injectLocalizedChipView(LocalizedChipView view);
    void injectLocalizedButtonView(LocalizedButtonView view);
    void injectLocalizedInputView(LocalizedInputView view);
}
