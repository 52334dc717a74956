/*
 * Callback that hands a NotificationsFragment to whoever implements it.
 */
package app.notifications;

import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;

public interface FragmentAttacher {
    void attachFragment(NotificationsFragment fragment);
}
