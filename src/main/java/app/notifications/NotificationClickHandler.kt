/*
 * Handles a tap on a notification. First it routes by type: opening order details, loading product
 * details, opening the rating screen or opening a campaign's product. Then, whatever the type, it
 * marks the notification as seen when it has an id. Both network calls run in the view model's
 * viewModelScope, so they are cancelled when that view model is cleared.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel
import android.os.Bundle
import com.elmerio.model.Notification
import java.util.Locale
import layout.LayoutParamsFactory
import kotlinx.coroutines.launch

class NotificationClickHandler(
    private val fragment: NotificationsFragment
) : (Notification) -> Unit {

    override fun invoke(notification: Notification) {
        when (notification.type?.name) {
            Notification.Type.Order -> {
                // The order id sent to the details screen is type.id, not referenceId.
                notification.type?.id?.let {
                    // The order details screen reads "the_title" and "order_id".
                    LayoutParamsFactory.navigateTo(
                        fragment,
                        Bundle().apply {
                            putString("the_title", fragment.languageWords.pages.orders["details"])
                            putLong("order_id", it.toLong())
                        }
                    )
                }
            }

            Notification.Type.Comment -> {
                notification.type?.id?.let {
                    val productId = it.toLong()
                    val model = fragment.viewModel as NotificationsViewModel
                    model.viewModelScope.launch {
                        ProductDetailsCoroutine(model, productId)
                    }
                }
            }

            Notification.Type.Rating -> {
                LayoutParamsFactory.openRating(fragment)
            }

            Notification.Type.Campaign -> {
                // Only campaigns that target buying a product and carry a targetProduct navigate
                // anywhere.
                if (notification.campaign?.targetType == Notification.TargetType.TargetBuyProduct) {
                    notification.campaign?.targetProduct?.let {
                        LayoutParamsFactory.openProduct(fragment, it)
                    }
                }
            }

            else -> {}
        }

        notification.id?.let {
            val notificationId = it.toLong()
            val model = fragment.viewModel as NotificationsViewModel
            // %.0f has no grouping flag, so 1234 prints as "1234", and Locale.ENGLISH keeps ASCII
            // digits whatever the device locale.
            val formattedId = String.format(
                Locale.ENGLISH,
                "%.0f",
                notificationId.toDouble()
            )
            model.viewModelScope.launch {
                PostSeenCoroutine(model, formattedId)
            }
        }
    }
}
