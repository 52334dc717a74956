/*
 * Observes two LiveData sources for the notifications screen, chosen by kind. Kind 0 receives a
 * notification list. It clears the view model's initialized flag, caches the list under
 * notifications_api only when pagination is on page 1, and updates the empty state. Any other kind
 * receives ProductDetails and opens its detail view through LayoutParamsFactory.
 */
package app.notifications;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.preferences.PreferenceStore;
import app.util.AppHelpers;

import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.model.components.ProductDetails;

import java.util.ArrayList;

import layout.LayoutParamsFactory;

public final class NotificationsObserver implements Observer {
    public final int kind;
    public final NotificationsFragment fragment;

    public NotificationsObserver(NotificationsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.kind) {
            case 0: {
                NotificationsFragment fragment = this.fragment;
                ArrayList notifications = (ArrayList) data;
                int i = NotificationsFragment.defaultId;
                AppHelpers.checkNotNullParam(fragment, "this$0");
                ((NotificationsViewModel) fragment.getViewModel()).setInitialized(false);

                // only the first page is cached
                if (((NotificationsViewModel) fragment.getViewModel()).getPagination().getCurrentPage() == 1) {
                    PreferenceStore.Companion companion = PreferenceStore.Companion;
                    PreferenceStore instance = companion.getInstance();
                    Context context = fragment.requireContext();
                    AppHelpers.requireNonNullWithMessage(context, "requireContext()");
                    ArrayList itemsToSave = (notifications != null) ? notifications : null;
                    // A null list is passed through to saveList unchanged.
                    instance.saveList(context, itemsToSave, "notifications_api");
                }
                // Runs for every page, including null lists, after any caching.
                fragment.updateEmptyState(notifications);
                return;
            }
            default: {
                NotificationsFragment fragment_2 = this.fragment;
                // Data is cast to ProductDetails, so this kind must only observe a ProductDetails
                // source.
                ProductDetails productDetails = (ProductDetails) data;
                int i_2 = NotificationsFragment.defaultId;
                AppHelpers.checkNotNullParam(fragment_2, "this$0");
                AppHelpers.requireNonNullWithMessage(productDetails, "theProductDetail");
                LayoutParamsFactory.showProductDetails(fragment_2, productDetails);
            }
        }
    }
}
