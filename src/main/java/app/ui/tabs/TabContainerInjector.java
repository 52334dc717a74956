/*
 * Injection contract that supplies dependencies to a TabContainer view.
 */
package app.ui.tabs;

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;

public interface TabContainerInjector {
    void inject(TabContainer tabContainer);
}
