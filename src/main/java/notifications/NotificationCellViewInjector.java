/*
 * Declares the method by which the view component injects a NotificationCellView's fields.
 */
package notifications;

import app.notifications.NotificationCellView;

/**
 * View component injector of NotificationCellView; hiltview.BaseSectionView calls it once per view.
 */
public interface NotificationCellViewInjector {
    void injectNotificationCellView(NotificationCellView notificationCellView);
}
