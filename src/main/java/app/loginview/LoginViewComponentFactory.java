/*
 * Declares a single method, setComponentBuilder, that receives a UserLoginView.
 */
package app.loginview;

public interface LoginViewComponentFactory {

    void setComponentBuilder(UserLoginView injectLoginView);
}
