/*
 * Forwards each Resource emitted by observed LiveData to the CardViewModel's onStateChanged
 * callback. Both kind values take the same path: the value is cast to Resource and passed on
 * unchanged.
 */
package app.cart.callbacks;

import androidx.lifecycle.Observer;

import app.network2.Resource;

import kotlin.jvm.functions.Function1;

import com.elmerio.controller.fragments.main.cart.CardViewModel;

import app.util.AppHelpers;

public final class CartObserver implements Observer {
    public final int kind;
    public final CardViewModel owner;

    public CartObserver(CardViewModel cardViewModel, int kind) {
        this.kind = kind;
        this.owner = cardViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CardViewModel cardViewModel = this.owner;
                Resource resource = (Resource) obj;
                AppHelpers.checkNotNullParam(cardViewModel, "this$0");
                // The callback is read on every emission, so one set or replaced later takes
                // effect on the next value, and while it is null values are dropped.
                Function1 selectionCallback = cardViewModel.getOnStateChanged();
                if (selectionCallback != null) {
                    // The resource is checked under the "theResponse" label only once a callback
                    // is known to exist.
                    AppHelpers.requireNonNullWithMessage(resource, "theResponse");
                    selectionCallback.invoke(resource);
                    return;
                }
                return;
            default:
                CardViewModel cardViewModel2 = this.owner;
                Resource resource2 = (Resource) obj;
                AppHelpers.checkNotNullParam(cardViewModel2, "this$0");
                Function1 selectionCallback2 = cardViewModel2.getOnStateChanged();
                if (selectionCallback2 != null) {
                    AppHelpers.requireNonNullWithMessage(resource2, "theResponse");
                    selectionCallback2.invoke(resource2);
                    return;
                }
                return;
        }
    }
}
