/*
 * Declares the single method through which the view component fills an AuthEmailInput's injected
 * fields.
 */
package order;

import com.elmerio.view.authentication.commonViews.AuthEmailInput;

/**
 * View-component injector of AuthEmailInput: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface OrderInjector {
    void injectAuthEmailInput(AuthEmailInput input);
}
