/*
 * A ConstraintLayout base class that holds the Hilt component for many custom views and runs their
 * field injection once, during construction. Each constructor stores an integer variant and then
 * calls inject(). inject() gets the generated component through getComponentManager(), which
 * builds the ViewComponentManager on first use. It casts that component to the injector interface
 * that matches the variant and passes this, cast to the concrete view class. The variant must
 * match the runtime subclass, or the cast throws ClassCastException.
 */
package hiltview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.branch.listeners.BranchRestaurantView;
import branch.BranchRestaurantViewInjector;
import app.branch.listeners.LoginOrAddAddressView;
import branch.LoginOrAddAddressViewInjector;
import app.cart.cell.CartProductCell;
import cart.CartProductCellInjector;
import app.ui.home.TestimonialView;
import home.TestimonialViewInjector;
import app.loginview.LogoutView;
import login.LogoutViewInjector;
import app.loginview.UserLoginView;
import login.UserLoginViewInjector;
import app.notifications.NotificationCellView;
import notifications.NotificationCellViewInjector;
import app.order.ui.AttachmentItemView;
import orders.AttachmentItemViewInjector;
import app.orders.OrderItemView;
import orders.OrderItemViewInjector;
import app.product.cells.ProductInfoCell;
import productcells.ProductInfoCellInjector;
import app.product.cells.RestaurantProductCell;
import productcells.RestaurantProductCellInjector;
import app.productoptions.ProductOptionInfoView;
import productoptions.ProductOptionInfoViewInjector;
import app.product2.ProductCellView2;
import products.ProductCellView2Injector;
import app.searchbar.LoadMoreView;
import searchbar.LoadMoreViewInjector;
import app.searchbar.ProductCellView;
import searchbar.ProductCellViewInjector;
import app.components.sections.ProductsSliderView;
import sections.ProductsSliderViewInjector;
import app.components.sections.SectionView;
import sections.SectionViewInjector;
import app.components.sections.StoreFeaturesView;
import sections.StoreFeaturesViewInjector;
import app.components.sections.TestimonialsView;
import sections.TestimonialsViewInjector;
import widgets.FooterView;
import widgets.FooterViewInjector;
import widgets.HeaderView;
import widgets.HeaderViewInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSectionView extends ConstraintLayout implements GeneratedComponentManager<Object> {

    // Selecciona la vista concreta y su inyector
    public final int variant;
    /**
     * Stays null until the first getComponentManager() call. The inject() call inside each
     * constructor triggers that call, so the manager exists once construction finishes.
     */
    public ViewComponentManager componentManager;
    /**
     * Set to true before the switch runs, so any later inject() call returns at once, even if the
     * first call failed on a cast.
     */
    public boolean injected;

    /**
     * Subclasses pass their own variant code here. Injection finishes inside this super
     * constructor, before the subclass constructor body runs.
     */
    public BaseSectionView(Context context, int variant) {
        super(context);
        // Assigned before inject() so the switch reads the caller's value rather than the default
        // zero.
        this.variant = variant;
        inject();
    }

    public BaseSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This constructor always uses variant 0, so inject() casts this to CategoryItemView. Only
        // that class can pass through this path without the cast failing.
        variant = 0;
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager(), so the first call here also creates the manager.
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        // The manager is created once and the same instance is returned on every later call.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    /**
     * Crea el gestor de componentes de Hilt para esta vista.
     */
    public final ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    /**
     * Inyecta las dependencias de la vista concreta según su variante.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            // Cases are not in numeric order, and each one returns right after its single
            // injection. For example, variant 12 casts the component to
            // BranchRestaurantViewInjector and this to BranchRestaurantView, then returns.
            switch (variant) {
                case 0:
                    ((ViewInjector) generatedComponent()).inject((CategoryItemView) this);
                    return;
                case 1:
                    ((CartProductCellInjector) generatedComponent()).injectCartProductCell((CartProductCell) this);
                    return;
                case 2:
                    ((NotificationCellViewInjector) generatedComponent()).injectNotificationCellView((NotificationCellView) this);
                    return;
                case 12:
                    ((BranchRestaurantViewInjector) generatedComponent()).injectBranchRestaurantView((BranchRestaurantView) this);
                    return;
                case 13:
                    ((LoginOrAddAddressViewInjector) generatedComponent()).injectLoginOrAddAddressView((LoginOrAddAddressView) this);
                    return;
                case 17:
                    ((ProductOptionInfoViewInjector) generatedComponent()).injectProductOptionInfoView((ProductOptionInfoView) this);
                    return;
                case 7:
                    ((ProductsSliderViewInjector) generatedComponent()).injectProductsSliderView((ProductsSliderView) this);
                    return;
                case 6:
                    ((SectionViewInjector) generatedComponent()).injectSectionView((SectionView) this);
                    return;
                case 8:
                    ((StoreFeaturesViewInjector) generatedComponent()).injectStoreFeaturesView((StoreFeaturesView) this);
                    return;
                case 9:
                    ((TestimonialsViewInjector) generatedComponent()).injectTestimonialsView((TestimonialsView) this);
                    return;
                case 3:
                    ((LogoutViewInjector) generatedComponent()).injectLogoutView((LogoutView) this);
                    return;
                case 4:
                    ((UserLoginViewInjector) generatedComponent()).injectUserLoginView((UserLoginView) this);
                    return;
                case 10:
                    ((RestaurantProductCellInjector) generatedComponent()).injectRestaurantProductCell((RestaurantProductCell) this);
                    return;
                case 11:
                    ((ProductInfoCellInjector) generatedComponent()).injectProductInfoCell((ProductInfoCell) this);
                    return;
                case 18:
                    ((LoadMoreViewInjector) generatedComponent()).injectLoadMoreView((LoadMoreView) this);
                    return;
                case 19:
                    ((ProductCellViewInjector) generatedComponent()).injectProductCellView((ProductCellView) this);
                    return;
                case 5:
                    ((TestimonialViewInjector) generatedComponent()).injectTestimonialView((TestimonialView) this);
                    return;
                case 21:
                    ((ProductCellView2Injector) generatedComponent()).injectProductCellView2((ProductCellView2) this);
                    return;
                case 14:
                    ((AttachmentItemViewInjector) generatedComponent()).injectAttachmentItemView((AttachmentItemView) this);
                    return;
                case 16:
                    ((OrderItemViewInjector) generatedComponent()).injectOrderItemView((OrderItemView) this);
                    return;
                case 20:
                    ((HeaderViewInjector) generatedComponent()).injectHeaderView((HeaderView) this);
                    return;
                // Variant 15 uses the same OrderItemViewInjector as variant 16, but casts this to
                // app.order.ui.OrderItemView, a different class from the app.orders.OrderItemView
                // used in case 16.
                case 15:
                    ((OrderItemViewInjector) generatedComponent()).injectOrderItemView((app.order.ui.OrderItemView) this);
                    return;
                // Fully qualified names pick products.ProductCellViewInjector and
                // app.product2.ProductCellView. These are distinct from the imported searchbar
                // types of variant 19, which have the same simple names.
                case 22:
                    ((products.ProductCellViewInjector) generatedComponent()).injectProductCellView((app.product2.ProductCellView) this);
                    return;
                // Any variant outside 0 to 22 lands here and is cast to FooterView.
                default:
                    ((FooterViewInjector) generatedComponent()).injectFooterView((FooterView) this);
                    return;
            }
        }
    }
}
