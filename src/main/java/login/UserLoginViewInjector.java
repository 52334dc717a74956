/*
 * Declares the method by which the view component injects a UserLoginView's fields.
 */
package login;

import app.loginview.UserLoginView;

/**
 * View component injector of UserLoginView; hiltview.BaseSectionView calls it once per view.
 */
public interface UserLoginViewInjector {
    void injectUserLoginView(UserLoginView userLoginView);
}
