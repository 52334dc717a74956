/*
 * Click handler for two controls in MainRestaurantActivity, with actionType chosen at
 * construction. Type 0 opens the app's base URL as an external link. Any other type opens the auth
 * screen for a guest and logs out a signed-in user. Both paths run through the activity's
 * handleFunction.
 */
package app.restaurant.injection;

import android.view.View;

import device.DeviceUtils;

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.enums.FragmentFunctionType;

public final class RestaurantClickListener implements View.OnClickListener {
    /**
     * 0 opens the base URL; any other value selects the guest/logout branch.
     */
    public final int actionType;
    public final MainRestaurantActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                MainRestaurantActivity mainRestaurantActivity = this.activity;
                FragmentFunctionType fragmentFunctionType = FragmentFunctionType.OpenExternalURL;
                AppData appData = mainRestaurantActivity.appData;
                mainRestaurantActivity.handleFunction(fragmentFunctionType, appData.getBaseURL());
                return;
            default:
                MainRestaurantActivity mainRestaurantActivity2 = this.activity;
                // A guest has no session to end, so the same control leads to sign-in instead of
                // logout.
                if (DeviceUtils.isGuest()) {
                    mainRestaurantActivity2.handleFunction(FragmentFunctionType.OpenAuthActivity, null);
                    return;
                } else {
                    mainRestaurantActivity2.handleFunction(FragmentFunctionType.Logout, null);
                    return;
                }
        }
    }

    public RestaurantClickListener(MainRestaurantActivity mainRestaurantActivity, int i) {
        this.actionType = i;
        this.activity = mainRestaurantActivity;
    }
}
