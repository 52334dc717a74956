/*
 * Handles the cart screen's buttons, with kind choosing what happens through the CartFragment and
 * its CardViewModel. Kind 0 either sends cart action 12 when a coupon is applied or redeems the
 * loyalty prize. Kind 1 opens the coupon bottom sheet. Kind 2 sends cart action 1 for a signed-in
 * user or asks the host to open the auth activity for a guest. Any other kind launches a
 * CardViewModelJob. State comes from the view model and the CartStorage singleton, so both must be
 * ready before a click.
 */
package app.cart.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.main.cart.AddCouponBottomSheetFragment;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.model.CartModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import app.dispatch.FragmentFunctionListener;
import app.preferences.CartStorage;
import app.util.AppHelpers;

import scopes.ViewModelScopes;

import app.coroutines.CoroutineLauncher;

import device.DeviceUtils;

public final class CartClickListener implements View.OnClickListener {
    /**
     * Picks the click action; values outside 0 to 2 fall through to the default branch.
     */
    public final int kind;
    public final CartFragment fragment;

    public CartClickListener(CartFragment cartFragment, int kind) {
        this.kind = kind;
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(View view) {
        Long cartId;
        long cartIdValue;
        switch (this.kind) {
            case 0:
                CartFragment cartFragment = this.fragment;
                int defaultValue = CartFragment.defaultValue;
                AppHelpers.checkNotNullParam(cartFragment, "this$0");
                CartModel cartModel = ((CardViewModel) cartFragment.getViewModel()).getCartModel();
                // A coupon takes precedence: when one is applied, the loyalty prize path below is
                // never reached.
                if ((cartModel != null ? cartModel.getCoupon() : null) != null) {
                    CartFragment.requestCartAction(cartFragment, 12, 0L, "", 1, new java.util.ArrayList<>(), "", "");
                    return;
                }
                // A missing cart model, loyalty program or prize ends the click silently, with no
                // request sent.
                CartModel cartModel2 = ((CardViewModel) cartFragment.getViewModel()).getCartModel();
                if (cartModel2 != null) {
                    CartModel.LoyaltyProgram loyaltyProgram = cartModel2.getLoyaltyProgram();
                    if (loyaltyProgram != null) {
                        CartModel.Prize prize = loyaltyProgram.getPrize();
                        if (prize != null) {
                            CartStorage companion = CartStorage.Companion.getInstance();
                            Context requireContext = cartFragment.requireContext();
                            AppHelpers.requireNonNullWithMessage(requireContext, "requireContext()");
                            // The stored cart supplies the id sent with the prize request; with no
                            // stored cart or a null id, 0 is sent instead.
                            GenerateCart cart = companion.getCart(requireContext);
                            if (cart != null) {
                                cartId = cart.getCartId();
                            } else {
                                cartId = null;
                            }
                            CardViewModel cardViewModel = (CardViewModel) cartFragment.getViewModel();
                            if (cartId != null) {
                                cartIdValue = cartId.longValue();
                            } else {
                                cartIdValue = 0;
                            }
                            Long prizeId = prize.getId();
                            // A null prize id is likewise replaced by 0, so the job always gets
                            // two primitive longs.
                            long prizeIdValue = prizeId != null ? prizeId.longValue() : 0L;
                            // The job is launched in the scope obtained from the view model,
                            // carrying the cart id and prize id computed above.
                            CoroutineLauncher.launch(ViewModelScopes.viewModelScope(cardViewModel), null, 0, new LoyaltyPrizeJob(cardViewModel, cartIdValue, prizeIdValue, null), 3);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CartFragment cartFragment2 = this.fragment;
                int defaultValue2 = CartFragment.defaultValue;
                AppHelpers.checkNotNullParam(cartFragment2, "this$0");
                AddCouponBottomSheetFragment addCouponBottomSheetFragment = new AddCouponBottomSheetFragment();
                // Registers a CartCouponNameCallback bound to this fragment as the sheet's
                // on-coupon-applied handler.
                addCouponBottomSheetFragment.setOnCouponApplied(new CartCouponNameCallback(cartFragment2));
                Bundle bundle = new Bundle();
                // Passes the current coupon name to the sheet under the argument key "coupon".
                bundle.putString("coupon", ((CardViewModel) cartFragment2.getViewModel()).getCoupon().getName());
                addCouponBottomSheetFragment.setArguments(bundle);
                // Shown through the child fragment manager, so the sheet is tied to this
                // fragment's lifecycle.
                addCouponBottomSheetFragment.show(cartFragment2.getChildFragmentManager(), "AddCouponBottomSheetFragment");
                return;
            case 2:
                CartFragment cartFragment3 = this.fragment;
                int defaultValue3 = CartFragment.defaultValue;
                AppHelpers.checkNotNullParam(cartFragment3, "this$0");
                // Signed-in users get the cart action directly; guests are first sent to
                // authentication through the fragment's callback.
                if (!DeviceUtils.isGuest()) {
                    CartFragment.requestCartAction(cartFragment3, 1, 0L, "", 1, new java.util.ArrayList<>(), "", "");
                    return;
                }
                FragmentFunctionListener fragmentFunctionListener = cartFragment3.getCallback();
                // With no callback attached, a guest's click does nothing.
                if (fragmentFunctionListener != null) {
                    fragmentFunctionListener.handleFunction(FragmentFunctionType.OpenAuthActivity, null);
                    return;
                }
                return;
            default:
                NewBaseFragment newBaseFragment = this.fragment;
                int defaultValue4 = CartFragment.defaultValue;
                AppHelpers.checkNotNullParam(newBaseFragment, "this$0");
                CardViewModel cardViewModel2 = (CardViewModel) newBaseFragment.getViewModel();
                // Launches a CardViewModelJob in the view model's scope, using no data from the
                // click.
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(cardViewModel2), null, 0, new CardViewModelJob(cardViewModel2, null), 3);
                return;
        }
    }
}
