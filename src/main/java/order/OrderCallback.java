/*
 * Declares the single method through which the view component fills a ResendContainer's injected
 * fields.
 */
package order;

import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;

/**
 * View-component injector of ResendContainer: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface OrderCallback {
    void injectResendContainer(ResendContainer container);
}
