/*
 * Declares the one method through which the view component fills the injected fields of a
 * LocalizedBannerView.
 */
package home;

import app.banners.LocalizedBannerView;

/**
 * View-component injector of LocalizedBannerView: app.base.AppComponentImpl.ViewComponentImpl fills their injected fields.
 */
public interface HomeInjector {
    void injectLocalizedBannerView(LocalizedBannerView view);
}
