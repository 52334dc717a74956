/*
 * Callback that receives the notification cell view the user selected.
 */
package app.notifications;

public interface CellSelectionListener {
    void onSelected(NotificationCellView cell);
}
