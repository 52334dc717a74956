/*
 * Base binding for the notifications fragment: inflate builds it from fragment_notifications
 * without a parent, and a subclass supplies the login container, empty state view, RecyclerView
 * and swipe refresh layout. Its single variable is a NotificationsViewModel, set through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.view.emptyStateView.EmptyStateView;

public abstract class NotificationsBinding extends ViewDataBinding {
    public static NotificationsBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_notifications, null, false);
    }
    public final LoginView containerView;
    public final EmptyStateView emptyState;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public static final int ROOT_INDEX = 0;

    public NotificationsBinding(Object obj, View view, LoginView loginView, EmptyStateView emptyStateView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // Reserves one local field slot, so a subclass can observe one observable value and
        // receive onFieldChange calls for it.
        super(obj, view, 1);
        this.containerView = loginView;
        this.emptyState = emptyStateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(NotificationsViewModel notificationsViewModel);
    public NotificationsViewModel viewModel;

}
