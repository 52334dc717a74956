/*
 * Reacts to LiveData-style emissions for one order details fragment, with the branch chosen by a
 * fixed kind code given at construction. Kind 0 takes an OrderDetails value: it rebuilds the view
 * model's action list, shows the last action in a clickable row, and fills the reference number,
 * status badge, date, price rows and weight row. Kind 1 takes any value and pops the navigation
 * back stack. Every other kind takes a new cart id, stores it, and then either restarts at the
 * branch picker under the menu theme or asks the fragment's callback to open the cart.
 */
package app.orderdetails;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.lifecycle.Observer;

import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView;
import com.elmerio.filahah.R;
import com.elmerio.model.AppSetting;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.components.order.Amounts;
import com.elmerio.model.components.order.Date;
import com.elmerio.model.components.order.OrderDetails;
import com.elmerio.model.components.order.Price;
import com.elmerio.model.components.order.Status;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.model.singleton.AppSettingsHolder;
import com.elmerio.widgets.ElmerioTextView;
import com.elmerio.widgets.ElmerioTextWithIconView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import app.dispatch.FragmentFunctionListener;
import app.databinding.OrderDetailsFragmentBinding;
import app.preferences.CartStorage;
import app.preferences.PreferenceStore;
import app.ui.util.DateFormatUtil;
import a0.ViewUtils;
import helpers.ActivityHelper;
import kotlin.Unit;
import kotlin.math.MathKt;
import collections.CollectionUtils;

public final class OrderDetailsObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 for order details, 1 for going back, anything else for a
     * new cart id. Each branch casts obj without checking, so the observed value's type must match
     * the kind.
     */
    public final int kind;
    /**
     * Shared by all branches, which read its view model, binding, language words, settings and
     * context through it.
     */
    public final OrderDetailsFragment fragment;

    public OrderDetailsObserver(OrderDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                final OrderDetailsFragment orderDetailsFragment = this.fragment;
                final OrderDetails orderDetails = (OrderDetails) obj;
                ((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).getActions().clear();
                if (orderDetails != null) {
                    final String checkoutUrl = orderDetails.getCheckoutUrl();
                    // Pending payment must be exactly Boolean.TRUE; a null flag counts as not
                    // pending.
                    if (checkoutUrl != null && Objects.equals(orderDetails.isPendingPayment(), Boolean.TRUE)) {
                        final Long paymentDeadline = orderDetails.getPaymentDeadline();
                        // A null deadline is read as 0, so a payment entry is added only for a
                        // positive deadline; 0, null or a negative value adds nothing.
                        if ((paymentDeadline != null ? paymentDeadline : 0L) > 0) {
                            ((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).getActions().add(new OrderActionDetails(4, "\ue92f", (String) ((HashMap) orderDetailsFragment.getLanguageWords().getPages().getOrders()).get("finish_payment"), checkoutUrl));
                        }
                    }
                }
                AppSetting appSetting = orderDetailsFragment.getAppSetting();

                // This depends only on the app setting, so reorder is offered even when
                // orderDetails is null.
                if (Objects.equals(appSetting.getCanReOrder(), Boolean.TRUE)) {
                    ((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).getActions().add(new OrderActionDetails(2, "\ue95e", (String) ((HashMap) orderDetailsFragment.getLanguageWords().getPages().getOrders()).get("reorder"), null));
                }
                if (orderDetails != null) {
                    final OrderDetails.ShippingModel shipping = orderDetails.getShipping();
                    if (shipping != null) {
                        final OrderDetails.ShipmentModel shipment = shipping.getShipment();
                        if (shipment != null) {
                            final String trackingLink = shipment.getTrackingLink();
                            // An empty tracking link is skipped just like a null one.
                            if (trackingLink != null && trackingLink.length() > 0) {
                                ((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).getActions().add(new OrderActionDetails(3, "\ued61", (String)((HashMap)orderDetailsFragment.getLanguageWords().getPages().getOrders()).get("tracking_url"), trackingLink));
                            }
                        }
                    }
                }
                if (orderDetails != null && orderDetails.getCanCancel()) {
                    ((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).getActions().add(new OrderActionDetails(1, "\uea6f", (String)((HashMap)orderDetailsFragment.getLanguageWords().getPages().getOrders()).get("cancel"), null));
                }
                // With more than one action, an extra entry opens the full options list
                if (((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).getActions().size() > 1) {
                    ((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).getActions().add(new OrderActionDetails(5, "\ue96c", (String)((HashMap)orderDetailsFragment.getLanguageWords().getPages().getOrders()).get("order_options"), null));
                }
                // Despite its name, this view shows the last action: the only one, or the entry that
                // opens the options list when there are several.
                final ElmerioTextWithIconView discountTextView = ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).discountTextView;
                // An empty list hides the row and attaches no click handler.
                if (!((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).getActions().isEmpty()) {
                    ViewUtils.setGone(discountTextView, false);
                    discountTextView.setTitle$app_automation_appRelease(CollectionUtils.last(((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).getActions()).getTitle());
                    discountTextView.setIcon$app_automation_appRelease(CollectionUtils.last(((OrderDetailsViewModel) orderDetailsFragment.getViewModel()).getActions()).getIcon());
                    // The handler is built with the fragment, not with a snapshot of the list.
                    ViewUtils.setClickAction(discountTextView, new OrderDetailsItemClickHandler(orderDetailsFragment)::invoke);
                }
                else {
                    ViewUtils.setGone(discountTextView, true);
                }
                final Number referenceId = orderDetails.getReferenceId();
                if (referenceId != null) {
                    final long referenceNumber = referenceId.longValue();
                    final ElmerioTextWithIconView statusTextView = ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).statusTextView;

                    // The number is formatted as "#" followed by its digits, so 1234 becomes
                    // "#1234". Locale.ENGLISH keeps the digits Western whatever the device locale.
                    // Arrays.copyOf only wraps the value as the varargs array.
                    final String format = String.format(Locale.ENGLISH, "#%d", Arrays.copyOf(new Object[] { referenceNumber }, 1));
                    statusTextView.setTitle$app_automation_appRelease(format);
                    ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).statusTextView.setOnClickListener(new OrderIdCopyListener(orderDetailsFragment, referenceNumber));
                }
                if (Objects.equals(orderDetails.isPendingPayment(), Boolean.TRUE)) {
                    int expired = 0;
                    final Long paymentDeadline2 = orderDetails.getPaymentDeadline();
                    long deadline;
                    if (paymentDeadline2 != null) {
                        deadline = paymentDeadline2;
                    }
                    else {
                        deadline = 0;
                    }
                    // Null, zero or negative deadlines all count as expired. Only a deadline of 1
                    // or more falls through to the normal status display.
                    if (deadline < 1) {
                        expired = 1;
                    }
                    if (expired != 0) {
                        // Payment window is over: show a red timeout badge instead of the status
                        final ElmerioTextView idTextView = ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).idTextView;
                        // Horizontal padding of 16dp and vertical padding of 4dp leave room inside
                        // the stroked, rounded background set below.
                        idTextView.setPadding(ViewUtils.dpToPx(idTextView, 16.0f), ViewUtils.dpToPx(idTextView, 4.0f), ViewUtils.dpToPx(idTextView, 16.0f), ViewUtils.dpToPx(idTextView, 4.0f));
                        idTextView.setText((CharSequence)((HashMap) orderDetailsFragment.getLanguageWords().getPages().getOrders()).get((Object)"payment_timeout_msg"));
                        idTextView.setTextColor(ViewUtils.getColor(idTextView, R.color.red));
                        final int strokeWidth = ViewUtils.dpToPx(idTextView, 1.0f);
                        final int strokeColor = ViewUtils.getColor(idTextView, R.color.red);
                        final float radius = ViewUtils.dpToPxFloat(idTextView, 64.0f);
                        final int baseColor = ViewUtils.getColor(idTextView, R.color.red);
                        // The tint keeps red's RGB but uses 10% of its alpha. For an opaque red,
                        // 0.1 × 255 = 25.5, which roundToInt turns into 26.
                        final float alpha = 0.1f * Color.alpha(baseColor);
                        final int red = Color.red(baseColor);
                        final int green = Color.green(baseColor);
                        final int blue = Color.blue(baseColor);
                        final int argb = Color.argb(MathKt.roundToInt(alpha), red, green, blue);
                        // The shape gets a 1dp red stroke and a 64dp corner radius. The fill is
                        // set separately just below.
                        final GradientDrawable background = android.support.v4.media.DrawableStrings.createShapeDrawable(0, strokeWidth, strokeColor, radius);
                        // A computed tint of 0 leaves the shape with no fill color set here.
                        if (argb != 0) {
                            background.setColor(ColorStateList.valueOf(argb));
                        }
                        idTextView.setBackground(background);
                    }
                    else if (orderDetails.getStatus() != null) {
                        final Status status = orderDetails.getStatus();
                        ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).idTextView.setText((CharSequence)status.getName());
                        final String color = status.getColor();
                        if (color != null) {
                            // Color.parseColor accepts forms like "#RRGGBB" and throws
                            // IllegalArgumentException on a string it cannot parse.
                            final int parsedColor = Color.parseColor(color);
                            ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).idTextView.setTextColor(parsedColor);
                        }
                    }
                }
                else if (orderDetails.getStatus() != null) {
                    final Status status2 = orderDetails.getStatus();
                    ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).idTextView.setText((CharSequence)status2.getName());
                    final String color3 = status2.getColor();
                    if (color3 != null) {
                        final int parsedColor2 = Color.parseColor(color3);
                        ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).idTextView.setTextColor(parsedColor2);
                    }
                }
                final Date date = orderDetails.getDate();
                if (date != null) {
                    final String dateText = date.getDate();
                    if (dateText != null) {
                        // The raw date string goes through the shared formatter and is shown in
                        // noteTextView.
                        final String text = DateFormatUtil.INSTANCE.getFormatter().formatDate(dateText);
                        ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).noteTextView.setText((CharSequence)text);
                    }
                }
                // Binding field names do not match the rows they fill. This one shows the
                // cash-on-delivery cost, taxPriceView shows shipping, shippingPriceView shows the
                // summed discount, grandTotalPriceView shows tax, totalPriceView shows the items
                // subtotal, couponPriceView shows the final total, and priceView shows the weight.
                final PriceView subtotalPriceView = ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).subtotalPriceView;
                final Amounts amounts = orderDetails.getAmounts();
                // Throws NullPointerException before any price row is bound if amounts is null.
                // The later getAmounts() calls rely on this check.
                Objects.requireNonNull(amounts);
                subtotalPriceView.bind(amounts.getCashOnDelivery(), (String)((HashMap) orderDetailsFragment.getLanguageWords().getPages().getOrders()).get("cod_cost"), null);
                final PriceView taxPriceView = ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).taxPriceView;
                taxPriceView.bind(orderDetails.getAmounts().getShippingCost(), ActivityHelper.getString(orderDetailsFragment.getLanguageWords().getPages().getOrders(), "shipping_cost"), null);
                // Each discount's value is summed, with null counted as 0. For example, 5.0, null
                // and 2.5 give 7.5; a null or empty list gives 0.0.
                double totalDiscount = 0.0;
                final Iterable<Amounts.Discount> discounts = orderDetails.getAmounts().getDiscounts();
                if (discounts != null) {
                    for (final Amounts.Discount discount : discounts) {
                        final Double discountValue = discount.getDiscount();
                        double amount;
                        if (discountValue != null) {
                            amount = discountValue;
                        }
                        else {
                            amount = 0.0;
                        }
                        totalDiscount += amount;
                    }
                }
                ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).shippingPriceView.bind(new Price(totalDiscount, AppSettingsHolder.Companion.getInstance().getCurrency$app_automation_appRelease()), (String)((HashMap) orderDetailsFragment.getLanguageWords().getMobileApp().getStrings()).get("order_discount"), null);
                ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).grandTotalPriceView.bind(null, ActivityHelper.getString(orderDetailsFragment.getLanguageWords().getPages().getCart(), "tax"), orderDetails.getAmounts().getTax());
                final PriceView totalPriceView = ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).totalPriceView;
                totalPriceView.bind(orderDetails.getAmounts().getSubTotal(), ActivityHelper.getString(orderDetailsFragment.getLanguageWords().getPages().getOrders(), "items_total"), null);
                final PriceView couponPriceView = ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).couponPriceView;
                couponPriceView.bind(orderDetails.getAmounts().getTotal(), ActivityHelper.getString(orderDetailsFragment.getLanguageWords().getPages().getOrders(), "final_total"), null);
                final PriceView priceView = ((OrderDetailsFragmentBinding) orderDetailsFragment.getBinding()).priceView;
                final String totalWeight = orderDetails.getAmounts().getTotalWeight();
                final String weightLabel = ActivityHelper.getString(orderDetailsFragment.getLanguageWords().getPages().getOrders(), "total_weight");
                // The label is set even when no weight exists, before deciding whether the row is
                // shown.
                priceView.titleTextView.setText(weightLabel);
                // Only marks whether a weight was written. It stays null exactly when totalWeight
                // is null.
                Object weightShown = null;
                if (totalWeight != null) {
                    priceView.valueTextView.setText(totalWeight);
                    weightShown = Unit.INSTANCE;
                }
                // Hide the weight row when the order has no weight
                if (weightShown == null) {
                    ViewUtils.setGone(priceView, true);
                }
                return;
            case 1:
                final OrderDetailsFragment orderDetailsFragment2 = this.fragment;
                final Boolean value = (Boolean)obj;
                // Any emitted value, whatever its content, returns to the previous navigation
                // destination.
                ViewUtils.findNavController(orderDetailsFragment2).popBackStack();
                return;
            default:
                final OrderDetailsFragment orderDetailsFragment3 = this.fragment;
                final Long newCartId = (Long)obj;
                final Context context = orderDetailsFragment3.getContext();
                // With a detached fragment the cart id is not stored, but the navigation below
                // still runs.
                if (context != null) {
                    final CartStorage instance = CartStorage.Companion.getInstance();
                    instance.assignCart(context, newCartId);
                }
                // Under the menu theme the app restarts at branch selection; every other theme
                // stays in the current activity and opens the cart.
                if (orderDetailsFragment3.appData.getThemeType() == AppData.ThemeType.menu) {
                    final Context context2 = orderDetailsFragment3.getContext();
                    if (context2 != null) {
                        // Removing the stored current-branch key before launching BranchesActivity
                        // with is_first_time set to true.
                        PreferenceStore.Companion.getInstance().removeKey(context2, "get_current_branch");
                    }
                    final Intent intent = new Intent((Context)orderDetailsFragment3.requireContext(), BranchesActivity.class);
                    intent.putExtra("is_first_time", true);
                    // After the branch picker starts, the hosting activity and the activities
                    // below it in its task are finished. Both finishAffinity and finish run only
                    // when the context is a MainRestaurantActivity.
                    orderDetailsFragment3.startActivity(intent);
                    final Context context3 = orderDetailsFragment3.getContext();
                    Object mainActivity = null;
                    if (context3 instanceof MainRestaurantActivity) {
                        mainActivity = (MainRestaurantActivity)context3;
                    }
                    if (mainActivity != null) {
                        ((MainRestaurantActivity)mainActivity).finishAffinity();
                    }
                    final Context context4 = orderDetailsFragment3.getContext();
                    MainRestaurantActivity activityToFinish = null;
                    if (context4 instanceof MainRestaurantActivity) {
                        activityToFinish = (MainRestaurantActivity)context4;
                    }
                    if (activityToFinish != null) {
                        activityToFinish.finish();
                    }
                }
                else {
                    // With no callback attached, nothing happens after the cart id is stored.
                    final FragmentFunctionListener callback = orderDetailsFragment3.getCallback();
                    if (callback != null) {
                        callback.handleFunction(FragmentFunctionType.NavigateToCartFragment, null);
                    }
                }
                return;
        }
    }
}
