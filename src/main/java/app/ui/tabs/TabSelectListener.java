/*
 * Click handler for the tab container's two tabs, with one class serving both and the type picking
 * the tab. Each click reports Email or Mobile to the container's switch-type callback.
 */
package app.ui.tabs;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.util.AppHelpers;

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;

public final class TabSelectListener implements View.OnClickListener {
    // 0 reports the email tab, anything else the mobile tab
    public final int type;
    public final TabContainer tabContainer;

    public TabSelectListener(TabContainer tabContainer, int i) {
        this.type = i;
        this.tabContainer = tabContainer;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TabContainer this$0 = this.tabContainer;
        switch (type) {
            case 0: {
                AppHelpers.checkNotNullParam(this$0, "this$0");
                // The callback is read at click time, so one set after the listener was attached
                // is still used; with none set, the click does nothing.
                Function1 selectionCallback = this$0.getArgOnSwitchType$app_automation_appRelease();
                if (selectionCallback != null) {
                    selectionCallback.invoke(TabContainer.SwitchType.Email);
                    return;
                }
                return;
            }
            default: {
                AppHelpers.checkNotNullParam(this$0, "this$0");
                // Same lookup as the email case, but it reports Mobile.
                Function1 selectionCallback2 = this$0.getArgOnSwitchType$app_automation_appRelease();
                if (selectionCallback2 != null) {
                    selectionCallback2.invoke(TabContainer.SwitchType.Mobile);
                    return;
                }
                return;
            }
        }
    }
}
