/*
 * One listener type for four main-activity menu actions, picked by an integer code fixed at
 * construction. Code 0 opens the app's base URL externally, 1 toggles the start-side navigation
 * drawer, 2 logs out, and any other code starts the support request screen.
 */
package app.events;

import android.content.Context;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.MainActivityBinding;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.enums.FragmentFunctionType;

import zendesk.support.request.RequestActivity;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Codes other than 0, 1 and 2 all fall through to the support-request branch.
     */
    public final int action;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MainActivity activity = this.activity;
                activity.handleFunction(FragmentFunctionType.OpenExternalURL, activity.getAppData().getBaseURL());
                return;
            }
            case 1: {
                MainActivity activity = this.activity;
                DrawerLayout drawer = ((MainActivityBinding) activity.getBinding()).drawerLayout;
                // 8388611 is Gravity.START
                // A missing start drawer view is treated like a closed one, so the open call runs.
                if (!drawer.isDrawerOpen(8388611)) {
                    ((MainActivityBinding) activity.getBinding()).drawerLayout.open();
                } else {
                    ((MainActivityBinding) activity.getBinding()).drawerLayout.close();
                }
                return;
            }
            case 2: {
                this.activity.handleFunction(FragmentFunctionType.Logout, null);
                return;
            }
            default: {
                Context context = this.activity;
                // The builder turns the activity context into an intent for RequestActivity, which
                // is then started from that same activity.
                context.startActivity(RequestActivity.builder().intent(context));
                return;
            }
        }
    }

    /**
     * Argument order is the activity first, then the action code.
     */
    public MenuClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }
}
