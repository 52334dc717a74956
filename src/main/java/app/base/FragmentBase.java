/*
 * Fragment-scoped component type: an abstract class with no body whose supertypes add the
 * injection and callback methods for fragments, dialogs and bottom sheets. FragmentComponent marks
 * the scope, and DefaultViewModelFactories.FragmentEntryPoint lets Hilt obtain default view-model
 * factories for fragments. SignInResultCallback is among the supertypes, so this component is
 * where SignInFragment is injected.
 */
package app.base;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import address.AddressFragmentCallback;
import app.auth.RegisterUserInjector;
import app.cart.callbacks.CartFragmentBinder;
import categories.CategoryCallback;
import comments.CommentsComponent;
import app.menu.actions.MenuFragmentListener;
import app.notifications.FragmentAttacher;
import app.orderdetails.OrderDetailsCallback;
import ah.PageInfoComponent;
import app.productdetails.listeners.CommentsFragmentCallback;
import app.ui.productdetails.ProductOptionCallback;
import app.ui.productdetails.WebViewCallback;
import app.productdetails.listeners.ProductInfoCallback;
import app.ratingdetails.RatingDetailsInjector;
import app.registration.ui.RegistrationFragmentListener;
import app.ui.sendasgift.SendGiftFragmentCallback;
import app.sizeguide.SizeGuideComponent;
import app.settings2.BottomSheetInjector;
import app.settings2.DialogInjector;
import app.settings2.FragmentInjector;
import settingspage.SettingsInjector;
import ui.signin.SignInResultCallback;

/**
 * Fragment components are built through the builder entry point exposed by ComponentBase, so each
 * one hangs off an activity component. A newly injected fragment needs its injector interface
 * added to this list.
 */
public abstract class FragmentBase implements BottomSheetInjector, DialogInjector, FragmentInjector, RegisterUserInjector, RegistrationFragmentListener, SignInResultCallback,
        CartFragmentBinder, CategoryCallback, FragmentAttacher, SettingsInjector, AddressFragmentCallback, MenuFragmentListener, CommentsComponent, OrderDetailsCallback, PageInfoComponent,
        ProductOptionCallback, WebViewCallback, CommentsFragmentCallback, ProductInfoCallback, SendGiftFragmentCallback, SizeGuideComponent, RatingDetailsInjector,
        DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
}
