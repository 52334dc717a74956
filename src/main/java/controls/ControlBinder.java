/*
 * One injection method per view type. Each takes the view whose fields are filled and returns
 * nothing, so the fields are set on the passed instance.
 */
package controls;

import app.languages.LanguageSwitchView;
import com.elmerio.view.stepperRating.StepperView;

/**
 * View-component injector of StepperView, LanguageSwitchView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface ControlBinder {
    void injectStepperView(StepperView view);
    void injectLanguageSwitchView(LanguageSwitchView view);
}
