/*
 * Declares the single method through which the view component fills an OfferCornerLabelView's
 * injected fields.
 */
package offers;

import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.OfferCornerLabelView;

/**
 * View-component injector of OfferCornerLabelView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface OfferInjector {
    void injectOfferCornerLabelView(OfferCornerLabelView view);
}
