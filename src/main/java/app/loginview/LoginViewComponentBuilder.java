/*
 * Declares a single method, injectBuilder, that receives a LogoutView.
 */
package app.loginview;

public interface LoginViewComponentBuilder {

    void injectBuilder(LogoutView injectLoginView);
}
