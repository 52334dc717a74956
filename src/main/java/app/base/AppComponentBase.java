/*
 * Declares the view-scoped Hilt component type as an abstract class with no body, so all of its
 * behaviour comes from the supertypes it lists. Each injector, binder, callback or listener
 * interface it implements adds methods to the component, and a concrete subclass has to supply all
 * of them. Any view or helper whose hook appears here can therefore be served by one instance of
 * this type. ViewComponent marks the scope, and GeneratedComponent lets Hilt's managers treat the
 * object as a component. ComponentBase exposes the view-component builder entry point, so
 * instances of this type are obtained through the activity-level component.
 */
package app.base;

import about.AboutInjector;
import app.branch.listeners.BranchSelectionListener;
import app.branch.listeners.RestaurantListener;
import cartcell.CartCellInjector;
import cells.CellInjector;
import app.product.cells.InjectorProvider;
import app.comments.views.SendCommentCellInjector;
import app.components.sections.ActionDispatcher;
import app.components.sections.ContentBinder;
import app.components.sections.EventSink;
import app.components.sections.StateReceiver;
import controls.ControlBinder;
import controls.ControlInjector;
import display.ScreenComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;
import home.HomeCallback;
import home.HomeInjector;
import app.injection.CurrencyViewInjector;
import app.injection.ItemInjector;
import listeners.ListenerRegistry;
import app.loginview.LoginViewComponent;
import app.loginview.LoginViewComponentBuilder;
import app.loginview.LoginViewComponentFactory;
import offers.OfferInjector;
import order.OrderCallback;
import order.OrderInjector;
import orders.OrdersInjector;
import panels.PanelInjector;
import product.ProductBinder;
import product.ProductInjector;
import product.ProductViewInjector;
import app.productoptions.ComponentBinder;
import app.productoptions.ComponentFactory;
import app.productoptions.ComponentInjector;
import app.productoptions.ComponentProvider;
import app.ui.restaurant2.RestaurantMenuSliderInjector;
import screens.ScreenBinder;
import screens.ScreenInjector;
import screens.ScreenReceiver;
import app.searchbar.SearchBarComponent;
import app.searchbar.SearchResultCallback;
import app.searchbar.ViewInjector;
import sheets.SheetInjector;
import app.ui.tabs.TabContainerInjector;
import timeinput.TimeInputInjector;
import widgets.WidgetInjector;
import branch.BranchRestaurantViewInjector;
import branch.LoginOrAddAddressViewInjector;
import cart.CartProductCellInjector;
import home.TestimonialViewInjector;
import login.LogoutViewInjector;
import login.UserLoginViewInjector;
import notifications.NotificationCellViewInjector;
import orders.AttachmentItemViewInjector;
import orders.OrderItemViewInjector;
import productcells.ProductInfoCellInjector;
import productcells.RestaurantProductCellInjector;
import productoptions.ProductOptionInfoViewInjector;
import products.ProductCellView2Injector;
import searchbar.LoadMoreViewInjector;
import searchbar.ProductCellViewInjector;
import sections.ProductsSliderViewInjector;
import sections.SectionViewInjector;
import sections.StoreFeaturesViewInjector;
import sections.TestimonialsViewInjector;

/**
 * Several supertypes share a simple name, so all but one per name are written fully qualified:
 * app.searchbar.ViewInjector is imported while hiltview.ViewInjector and app.ui.home.ViewInjector
 * are not, and searchbar.ProductCellViewInjector is imported beside
 * products.ProductCellViewInjector. A new interface whose simple name clashes with an import must
 * be added the same way, or the class will not compile. When two listed interfaces declare a
 * method with the same signature, Java lets one implementation satisfy both. Signatures that
 * differ only in return type cannot be combined and stop compilation.
 */
public abstract class AppComponentBase implements ListenerRegistry, ScreenInjector, ScreenBinder,
        ScreenReceiver, RestaurantMenuSliderInjector, TabContainerInjector, SheetInjector, CartCellInjector,
        LoginViewComponentBuilder, LoginViewComponent, LoginViewComponentFactory,
        ItemInjector, CurrencyViewInjector, OfferInjector, AboutInjector, HomeInjector, HomeCallback,
        ContentBinder, StateReceiver, EventSink, ActionDispatcher, CellInjector, InjectorProvider,
        BranchSelectionListener, RestaurantListener, OrderInjector, OrderCallback, OrdersInjector,
        ComponentInjector, ComponentBinder, ComponentFactory, ComponentProvider, TimeInputInjector,
        ScreenComponent, PanelInjector, SendCommentCellInjector, ProductViewInjector, ProductInjector,
        ProductBinder, WidgetInjector, ControlInjector, ControlBinder, ViewInjector, SearchBarComponent, SearchResultCallback,
        CartProductCellInjector, NotificationCellViewInjector, BranchRestaurantViewInjector, LoginOrAddAddressViewInjector,
        ProductOptionInfoViewInjector, ProductsSliderViewInjector, SectionViewInjector, StoreFeaturesViewInjector,
        TestimonialsViewInjector, LogoutViewInjector, UserLoginViewInjector, RestaurantProductCellInjector,
        ProductInfoCellInjector, LoadMoreViewInjector, ProductCellViewInjector, products.ProductCellViewInjector, TestimonialViewInjector,
        ProductCellView2Injector, AttachmentItemViewInjector, OrderItemViewInjector, hiltview.ViewInjector,
        app.ui.home.ViewInjector, widgets.HeaderViewInjector, widgets.FooterViewInjector, xe.DrawerViewsInjector, containers.ResendContainerInjector,
        base.StepperViewInjector, ji.DateViewInjector, ji.TimeViewInjector, authinput.AuthEmailInputInjector,
        customviews.SortingViewInjector, vf.ItemLanguageViewInjector,
        app.about.RateUsViewInjector, app.timeinput.views.TimeOptionViewInjector,
        ViewComponent, GeneratedComponent {
}
