/*
 * Contract for a launcher-specific badge writer: it lists the launcher class names it handles and
 * sets a count on a component.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import com.onesignal.shortcutbadger.ShortcutBadgeException;

import java.util.List;

public interface BadgeProvider {
    List<String> getLauncherClassNames();

    void setBadgeCount(Context context, ComponentName componentName, int i) throws ShortcutBadgeException;
}
