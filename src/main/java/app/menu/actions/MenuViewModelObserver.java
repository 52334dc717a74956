/*
 * Forwards each emitted value, cast to Resource, to the view model's onEvent function when one is
 * set. Both action codes run identical steps.
 */
package app.menu.actions;

import androidx.lifecycle.Observer;

import app.network2.Resource;

import kotlin.jvm.functions.Function1;

import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;

public final class MenuViewModelObserver implements Observer {
    public final int action;
    public final MenuViewModel viewModel;

    public MenuViewModelObserver(MenuViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        switch (action) {
            case 0: {
                MenuViewModel model = viewModel;
                Resource theResponse = (Resource) o;
                // onEvent is read at every emission, so a callback set or cleared after
                // observation starts still takes effect. While it is null, values are dropped.
                Function1 onEvent = model.getOnEvent();
                if (onEvent != null) {
                    onEvent.invoke(theResponse);
                }
                return;
            }
            default: {
                MenuViewModel model = viewModel;
                Resource theResponse = (Resource) o;
                Function1 onEvent = model.getOnEvent();
                if (onEvent != null) {
                    onEvent.invoke(theResponse);
                }
                return;
            }
        }
    }
}
