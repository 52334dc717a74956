/*
 * Declares the method by which the view component injects a LogoutView's fields.
 */
package login;

import app.loginview.LogoutView;

/**
 * View component injector of LogoutView; hiltview.BaseSectionView calls it once per view.
 */
public interface LogoutViewInjector {
    void injectLogoutView(LogoutView logoutView);
}
