/*
 * One-method interface: its implementer injects the LoginOrAddAddressView passed in, and the
 * interface keeps no state.
 */
package branch;

import app.branch.listeners.LoginOrAddAddressView;

/**
 * View component injector of LoginOrAddAddressView; hiltview.BaseSectionView calls it once per view.
 */
public interface LoginOrAddAddressViewInjector {
    void injectLoginOrAddAddressView(LoginOrAddAddressView loginOrAddAddressView);
}
