/*
 * Observes two value streams for the rating details screen, chosen by the type code. Type 0
 * receives the order rating. It sizes and reshapes the three-step stepper for whichever of the
 * testimonials, shipping and products sections are enabled, then stores the rating in the binding,
 * refills the product adapter and loads the thank-you HTML. Any other type receives a message
 * string. It shows the string as a success toast through the fragment callback and refreshes the
 * stepper from the rating that type 0 stored earlier.
 */
package app.ratingdetails;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.dispatch.FragmentFunctionListener;
import app.databinding.OrderRatingBinding;
import app.util.AppHelpers;

import a0.ViewUtils;

import layout.LayoutParamsFactory;

import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

import java.util.ArrayList;

public final class RatingDetailsObserver implements Observer {
    public final int type;
    public final RatingDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch(this.type){
            case 0:
                RatingDetailsFragment ratingDetailsFragment = this.fragment;
                final OrderDetailsRating orderDetailsRating = (OrderDetailsRating) obj;
                final RatingDetailsFragment.Companion companion = RatingDetailsFragment.Companion;
                AppHelpers.checkNotNullParam(ratingDetailsFragment, "this$0");
                StepperView stepperView = ((OrderRatingBinding) ratingDetailsFragment.getBinding()).stepperView;
                AppHelpers.requireNonNullWithMessage(orderDetailsRating, "it");
                boolean showSecondLine = true;
                // The stepper starts at step 1 of 3 and loses one step for each hidden section;
                // for example, shipping disabled with the other two enabled gives 3 - 1 = 2 steps.
                stepperView.setCurrentStepNumber$app_automation_appRelease(1);
                stepperView.setTotalSteps$app_automation_appRelease(3);
                // shown is true when testimonials are disabled; it marks the first step as hidden.
                final boolean shown = !orderDetailsRating.getTestimonialsEnabled();
                boolean shippingHidden = true;
                if (orderDetailsRating.getShippingEnabled()) {
                    OrderDetailsRating.Shipping shipping = orderDetailsRating.getShipping();
                    // Shipping also counts as hidden when it is enabled but has no shipping object
                    // or no company.
                    shippingHidden = shipping == null || shipping.getCompany() == null;
                }
                // shown2 is true when products are disabled; it marks the third step as hidden.
                final boolean shown2 = !orderDetailsRating.getProductsEnabled();
                if (shown) {
                    stepperView.setTotalSteps$app_automation_appRelease(stepperView.getTotalSteps$app_automation_appRelease() - 1);
                }
                if (shippingHidden) {
                    stepperView.setTotalSteps$app_automation_appRelease(stepperView.getTotalSteps$app_automation_appRelease() - 1);
                }
                if (shown2) {
                    stepperView.setTotalSteps$app_automation_appRelease(stepperView.getTotalSteps$app_automation_appRelease() - 1);
                }
                ElmerioTextView tvFirstName = stepperView.getBinding().tvFirstName;
                AppHelpers.requireNonNullWithMessage(tvFirstName, "binding.tvFirstName");
                ViewUtils.setGone(tvFirstName, shown);
                ElmerioTextView tvSecondName = stepperView.getBinding().tvSecondName;
                AppHelpers.requireNonNullWithMessage(tvSecondName, "binding.tvSecondName");
                ViewUtils.setGone(tvSecondName, shippingHidden);
                ElmerioTextView tvThirdName = stepperView.getBinding().tvThirdName;
                AppHelpers.requireNonNullWithMessage(tvThirdName, "binding.tvThirdName");
                ViewUtils.setGone(tvThirdName, shown2);
                View firstPointView = stepperView.getBinding().firstPointView;
                AppHelpers.requireNonNullWithMessage(firstPointView, "binding.firstPointView");
                ViewUtils.setGone(firstPointView, shown);
                View secondPointView = stepperView.getBinding().secondPointView;
                AppHelpers.requireNonNullWithMessage(secondPointView, "binding.secondPointView");
                ViewUtils.setGone(secondPointView, shippingHidden);
                View thirdPointView = stepperView.getBinding().thirdPointView;
                AppHelpers.requireNonNullWithMessage(thirdPointView, "binding.thirdPointView");
                ViewUtils.setGone(thirdPointView, shown2);
                View firstLine = stepperView.getBinding().spacerFirst;
                AppHelpers.requireNonNullWithMessage(firstLine, "binding.firstLine");
                // The first spacer's flag is true when the first step is hidden, or when both the
                // second and third are.
                ViewUtils.setGone(firstLine, shown || (shippingHidden && shown2));
                View secondLine = stepperView.getBinding().iconView;
                AppHelpers.requireNonNullWithMessage(secondLine, "binding.secondLine");
                // The flag for iconView stays true unless both shipping and products remain, so it
                // is false only when steps two and three are both present.
                if (!shippingHidden && !shown2) {
                    showSecondLine = false;
                }
                ViewUtils.setGone(secondLine, showSecondLine);
                // Re-anchor the remaining steps depending on which ones are hidden
                if (shippingHidden && !shown && !shown2) {
                    // The five checks are mutually exclusive, so at most one anchor change runs.
                    // All three steps visible, all three hidden, or only shipping visible leave
                    // the constraints as they are. This branch covers only shipping hidden: it
                    // links the first spacer to the third point with an 8 dp margin converted to
                    // pixels.
                    final LayoutParamsFactory factory = LayoutParamsFactory.INSTANCE;
                    final ConstraintLayout mainView = stepperView.getBinding().contentLayout;
                    AppHelpers.requireNonNullWithMessage(mainView, "binding.mainView");
                    final StepperView stepperView2 = stepperView;
                    factory.connectWithMargin(mainView, stepperView2.getBinding().spacerFirst.getId(), stepperView2.getBinding().thirdPointView.getId(), 7, 6, ViewUtils.dpToPx((View) stepperView, 8.0f));
                }
                // Only testimonials hidden: re-anchors the second point.
                if (shown && !shippingHidden && !shown2) {
                    final ConstraintLayout mainView2 = stepperView.getBinding().contentLayout;
                    AppHelpers.requireNonNullWithMessage(mainView2, "binding.mainView");
                    LayoutParamsFactory.connect(mainView2, stepperView.getBinding().secondPointView.getId(), 0, 7, 6);
                }
                // Only testimonials visible: re-anchors the first point.
                if (!shown && shippingHidden && shown2) {
                    final ConstraintLayout mainView3 = stepperView.getBinding().contentLayout;
                    AppHelpers.requireNonNullWithMessage(mainView3, "binding.mainView");
                    LayoutParamsFactory.connect(mainView3, stepperView.getBinding().firstPointView.getId(), 0, 7, 7);
                }
                // Only products visible: re-anchors the third point.
                if (!shown2 && shippingHidden && shown) {
                    final ConstraintLayout mainView4 = stepperView.getBinding().contentLayout;
                    AppHelpers.requireNonNullWithMessage(mainView4, "binding.mainView");
                    LayoutParamsFactory.connect(mainView4, stepperView.getBinding().thirdPointView.getId(), 0, 6, 6);
                }
                // Only products hidden: re-anchors the second point.
                if (!shippingHidden && !shown && shown2) {
                    final ConstraintLayout mainView5 = stepperView.getBinding().contentLayout;
                    AppHelpers.requireNonNullWithMessage(mainView5, "binding.mainView");
                    LayoutParamsFactory.connect(mainView5, stepperView.getBinding().secondPointView.getId(), 0, 6, 7);
                }
                ((OrderRatingBinding)ratingDetailsFragment.getBinding()).setRating(orderDetailsRating);
                RatingDetailsAdapter adapter = ((RatingDetailsViewModel)ratingDetailsFragment.getViewModel()).adapter;
                ArrayList<OrderDetailsRating.RatingProductModel> products = orderDetailsRating.getProducts();
                // A null product list is treated as empty, which clears the adapter instead of
                // leaving old rows.
                if (products == null) {
                    products = new ArrayList<>();
                }
                final LanguageWords languageWords = ratingDetailsFragment.getLanguageWords();
                final Boolean rtl = ratingDetailsFragment.getCurrentLang().getRtl();
                adapter.getClass();
                adapter.languageWords = languageWords;
                adapter.rtl = rtl;
                // Clearing and then adding replaces the adapter's rows wholesale, and
                // notifyDataSetChanged redraws every row with the new language words and
                // direction.
                adapter.items.clear();
                adapter.items.addAll(products);
                adapter.notifyDataSetChanged();
                ElmerioWebVuw webviewRatingThankMessage = ((OrderRatingBinding)ratingDetailsFragment.getBinding()).webView;
                AppHelpers.requireNonNullWithMessage(webviewRatingThankMessage, "binding.webviewRatingThankMessage");
                ViewUtils.loadHtml(webviewRatingThankMessage, orderDetailsRating.getThanksMessage(), 2, ratingDetailsFragment.getCurrentLang().getRtl());
                // The rating was stored in the binding just above, and the message branch reads it
                // back from there for its own updateStepper call.
                ratingDetailsFragment.updateStepper(orderDetailsRating);
                return;
            default:
                RatingDetailsFragment ratingDetailsFragment2 = this.fragment;
                String str = (String) obj;
                RatingDetailsFragment.Companion companion3 = RatingDetailsFragment.Companion;
                AppHelpers.checkNotNullParam(ratingDetailsFragment2, "this$0");
                // Without a callback no toast is shown, but the stepper is still refreshed.
                FragmentFunctionListener fragmentFunctionListener = ratingDetailsFragment2.getCallback();
                if (fragmentFunctionListener != null) {
                    fragmentFunctionListener.handleFunction(FragmentFunctionType.ShowElmerioSuccessToast, str);
                }
                OrderDetailsRating orderDetailsRating2 = ((OrderRatingBinding) ratingDetailsFragment2.getBinding()).rating;
                // If type 0 has not delivered a rating yet, the binding's rating is null and the
                // stepper is left alone.
                if (orderDetailsRating2 != null) {
                    ratingDetailsFragment2.updateStepper(orderDetailsRating2);
                    return;
                }
                return;
        }
    }

    /**
     * Fragment first and type code second, as in the other rating listener.
     */
    public RatingDetailsObserver(RatingDetailsFragment ratingDetailsFragment, int i) {
        this.type = i;
        this.fragment = ratingDetailsFragment;
    }

}
