/*
 * Observes LiveData for the cart screen. Kind 0 re-renders the CartFragment with each new
 * CartModel. Any other kind opens a loyalty program bottom sheet for each LoyaltyProgram emitted.
 * The emitted object's type must match the kind, because it is cast without a type check.
 */
package app.cart.callbacks;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramBottomSheetFragment;
import com.elmerio.model.CartModel;
import com.elmerio.model.LoyaltyProgram;

import app.util.AppHelpers;

import helpers.ActivityHelper;

public final class CartLoyaltyObserver implements Observer {
    public final int kind;
    public final CartFragment fragment;

    public CartLoyaltyObserver(CartFragment cartFragment, int kind) {
        this.kind = kind;
        this.fragment = cartFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CartFragment cartFragment = this.fragment;
                CartModel cartModel = (CartModel) obj;
                int defaultValue = CartFragment.defaultValue;
                AppHelpers.checkNotNullParam(cartFragment, "this$0");
                cartFragment.renderCart(cartModel);
                return;
            default:
                CartFragment cartFragment2 = this.fragment;
                LoyaltyProgram loyaltyProgram = (LoyaltyProgram) obj;
                int defaultValue2 = CartFragment.defaultValue;
                AppHelpers.checkNotNullParam(cartFragment2, "this$0");
                LoyaltyProgramBottomSheetFragment loyaltyProgramBottomSheetFragment = new LoyaltyProgramBottomSheetFragment();
                AppHelpers.requireNonNullWithMessage(loyaltyProgram, "it");
                Bundle bundle = new Bundle();
                // The loyalty program reaches the sheet as a JSON string under
                // "arg_loyalty_program", built with ActivityHelper.toJson.
                bundle.putString("arg_loyalty_program", ActivityHelper.toJson(loyaltyProgram));
                loyaltyProgramBottomSheetFragment.setArguments(bundle);
                // CartLoyaltyCallback gets both the fragment and the sheet, so the cart-updated
                // handler can reach either one.
                loyaltyProgramBottomSheetFragment.setOnCartUpdated(new CartLoyaltyCallback(cartFragment2, loyaltyProgramBottomSheetFragment));
                // Unlike the coupon sheet opened from CartClickListener, this one is shown through
                // the parent fragment manager.
                loyaltyProgramBottomSheetFragment.show(cartFragment2.getParentFragmentManager(), "LoyaltyProgramBottomSheetFragment");
                return;
        }
    }
}
