/*
 * Supplies the activities, fragments, views and view models of an Android app with shared values,
 * through Dagger Hilt's component interfaces. The singleton component keeps the
 * application-context module and creates activity-retained components through
 * ActivityRetainedComponentBuilder. Each retained component owns five providers, wrapped by
 * DoubleCheck, that compute the lifecycle object, language words, app data, app setting and
 * supported language once and then return the same instances. Activity, fragment and view
 * components are made by builders chained from the retained component, and their inject methods
 * copy those cached values into fields. View models come from a map keyed by class name, whose
 * providers build a new instance with a new Repository on every call. The chain must run
 * singleton, then retained, then activity, then fragment or view, because each builder needs its
 * parent components.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.branch.listeners.BranchRestaurantView;
import app.branch.listeners.LoginOrAddAddressView;
import app.cart.cell.CartProductCell;
import app.components.sections.ProductsSliderView;
import app.components.sections.SectionView;
import app.components.sections.StoreFeaturesView;
import app.components.sections.TestimonialsView;
import app.injection.CurrencyPicker;
import app.loginview.LogoutView;
import app.loginview.UserLoginView;
import app.notifications.NotificationCellView;
import app.order.ui.AttachmentItemView;
import app.product.cells.ProductInfoCell;
import app.product.cells.RestaurantProductCell;
import app.product2.ProductCellView2;
import app.productoptions.DateOptionView;
import app.productoptions.OptionValuesView;
import app.productoptions.ProductOptionInfoView;
import app.productoptions.ProductOptionRadioView;
import app.searchbar.LoadMoreView;
import app.searchbar.ProductCellView;
import app.ui.home.PhotosSliderView;
import app.ui.home.TestimonialView;
import hiltview.CategoryItemView;
import app.orders.OrderItemView;

import app.appviews.AppDataView;
import app.appviews.SupportedLanguageView;
import app.banners.LocalizedBannerView;
import app.buttons.LocalizedButtonView;
import app.cards.LocalizedCardView;
import app.cards.LocalizedSummaryView;
import app.cells.LocalizedCellView;
import app.cells.SettingsCellView;
import app.chips.LocalizedChipView;
import app.data.Repository;
import app.forms.LocalizedFormView;
import app.forms.SettingsFormView;
import app.inputs.LocalizedInputView;
import app.labels.LocalizedBadgeView;
import app.labels.LocalizedHintView;
import app.labels.LocalizedLabelView;
import app.labels.LocalizedTitleView;
import app.languages.LanguageSwitchView;
import app.lists.LocalizedGridView;
import app.lists.LocalizedListView;
import app.messages.LocalizedMessageView;
import app.messages.LocalizedPromptView;
import app.panels.LocalizedContentView;
import app.panels.LocalizedFooterView;
import app.panels.LocalizedHeaderView;
import app.panels.LocalizedPanelView;
import app.preferences.AppConfigRepository;
import app.preferences.LanguageStorage;
import app.preferences.LanguageWordsStorage;
import app.rows.LocalizedItemRowView;
import app.rows.LocalizedRowView;
import app.sections.SectionCell;
import app.settings2.SettingsActivity;
import app.tabs.LocalizedTabView;

import com.elmerio.bases.BaseBottomSheetFragment;
import com.elmerio.bases.BaseDialogFragment;
import com.elmerio.bases.BaseFragment;
import com.elmerio.controller.activities.AuthenticationActivity;
import com.elmerio.controller.activities.BranchesActivity;
import com.elmerio.controller.activities.MapActivity;
import com.elmerio.controller.activities.introImages.IntroImagesActivity;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainActivity.MainViewModel;
import com.elmerio.controller.activities.mainActivity.views.ItemLogoutView;
import com.elmerio.controller.activities.mainActivity.views.MainSliderHeaderView;
import com.elmerio.controller.activities.mainActivity.views.SliderMainActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel;
import com.elmerio.controller.activities.mainRestaurantActivity.view.RestaurantMenuSliderView;
import com.elmerio.controller.activities.search.SearchViewModel;
import com.elmerio.controller.activities.splashActivity.SplashActivity;
import com.elmerio.controller.activities.splashActivity.SplashViewModel;
import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment;
import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment;
import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;
import com.elmerio.controller.fragments.auth.verificationCode.views.ResendContainer;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.main.cart.UploadImageViewModel;
import com.elmerio.controller.fragments.main.categories.CategoriesFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment;
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel;
import com.elmerio.controller.fragments.main.settings.SettingsFragment;
import com.elmerio.controller.fragments.main.settings.SettingsViewModel;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemCurrencyView.RestaurantCurrencyView;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView;
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsFragment;
import com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel;
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel;
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel;
import com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment;
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.WebViewBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel;
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideDetailsFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment;
import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;
import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.OfferCornerLabelView;
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel;
import com.elmerio.controller.fragments.sub.productsCategory.views.SortingView;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.stepperRating.StepperView;
import com.elmerio.view.timeInputView.DateView;
import com.elmerio.view.timeInputView.TimeView;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the component tree. It holds the application context module that every retained provider
 * reads its Context from, and it is passed by reference to each child builder and component.
 * Nothing here caches a value; all caching lives in ActivityRetainedComponentImpl.
 */
public final class AppComponentImpl extends RetainedComponentBase {

    /**
     * Reference to this same object, set at construction and never reassigned.
     * retainedComponentBuilder passes it on, so every retained component points back to the one
     * singleton that made it.
     */
    public final AppComponentImpl componentImpl = this;
    /**
     * The one source of the application Context for all five retained values and for the
     * Application lookup in ActivityComponentImpl.getHiltInternalFactoryFactory. It is assigned
     * once by the constructor and read on every provider computation.
     */
    public final ApplicationContextModule applicationContextModule;

    public AppComponentImpl(ApplicationContextModule ctx) {
        this.applicationContextModule = ctx;
    }

    /**
     * Returns the empty immutable set from Collections, so this component adds no entry to that
     * flag set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Has an empty body, so calling it sets nothing on the application.
     */
    @Override
    public void injectApplication() {
    }

    /**
     * Each call returns a new builder, and each build of it creates a separate
     * ActivityRetainedComponentImpl with its own providers. Values cached in one retained
     * component are therefore not shared with another; two builds give two LanguageWords
     * instances.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(componentImpl);
    }

    /**
     * Fills fields of custom views and cells from the retained component's providers. Each method
     * only assigns, so a view receives the same cached instances as the activities and fragments
     * of that retained component, and injecting one view twice assigns the same objects again.
     * Methods with empty bodies set nothing on their argument, so for those types the caller's
     * choice of method decides whether fields get filled.
     */
    public static final class ViewComponentImpl
            extends AppComponentBase {

        /**
         * The only dependency of this component. Every value put into a view is read through its
         * providers, and ViewComponentBuilder.build is what supplies it.
         */
        public final ActivityRetainedComponentImpl retainedImpl;

        public ViewComponentImpl(ActivityRetainedComponentImpl retainedImpl) {
            this.retainedImpl = retainedImpl;
        }

        /**
         * Sets the language words of the currency view. Because the provider is wrapped by
         * DoubleCheck, the first get across the whole retained component runs the storage lookup
         * and every later get, here or elsewhere, returns that same object.
         */
        @Override
        public void injectCurrencyView(RestaurantCurrencyView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectDateView(DateView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedPanelView(LocalizedPanelView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedLabelView(LocalizedLabelView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedChipView(LocalizedChipView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedTitleView(LocalizedTitleView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectTimeView(TimeView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectMainSliderHeaderView(MainSliderHeaderView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedHintView(LocalizedHintView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Sets only appData; this view gets neither the words nor the supported language.
         */
        @Override
        public void injectAppDataView(AppDataView view) {
            view.appData = retainedImpl.appDataProvider.get();
        }

        /**
         * Sets three of the four retained values, in the order words, supported language, setting.
         * If a provider throws, the fields before it stay assigned and the ones after it keep
         * their previous values.
         */
        @Override
        public void injectSettingsFormView(SettingsFormView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
            view.currentLang = retainedImpl.schemaSupportedProvider.get();
            view.appSetting = retainedImpl.appSettingProvider.get();
        }

        @Override
        public void injectSortingView(SortingView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Sets setting, app data and words; all three come from the same retained component, so
         * they match the values held by the activity that hosts this cell.
         */
        @Override
        public void injectSettingsCellView(SettingsCellView view) {
            view.appSetting = retainedImpl.appSettingProvider.get();
            view.appData = retainedImpl.appDataProvider.get();
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Fills the tab container with words and the app setting, the same two values
         * RestaurantMenuSliderView and SliderMainActivity receive.
         */
        @Override
        public void inject(TabContainer container) {
            container.languageWords = retainedImpl.languageWordsProvider.get();
            container.appSetting = retainedImpl.appSettingProvider.get();
        }

        @Override
        public void injectLocalizedHeaderView(LocalizedHeaderView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectSectionCell(SectionCell cell) {
            cell.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedCardView(LocalizedCardView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectItemLogoutView(ItemLogoutView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Sets only the supported-language value under the field currentLang; no word lookup runs
         * for this view.
         */
        @Override
        public void injectSupportedLanguageView(SupportedLanguageView view) {
            view.currentLang = retainedImpl.schemaSupportedProvider.get();
        }

        @Override
        public void injectLocalizedBannerView(LocalizedBannerView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedListView(LocalizedListView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedFormView(LocalizedFormView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Sets words and the supported language. Both are cached, so switching views in the same
         * retained component does not reread storage.
         */
        @Override
        public void injectLanguageSwitchView(LanguageSwitchView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
            view.currentLang = retainedImpl.schemaSupportedProvider.get();
        }

        @Override
        public void injectAuthEmailInput(AuthEmailInput input) {
            input.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * The comment cell receives the app setting in a field named settings, not appSetting as
         * in other views.
         */
        @Override
        public void injectCell(SendCommentCell cell) {
            cell.languageWords = retainedImpl.languageWordsProvider.get();
            cell.settings = retainedImpl.appSettingProvider.get();
        }

        @Override
        public void injectLocalizedSummaryView(LocalizedSummaryView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedRowView(LocalizedRowView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectResendContainer(ResendContainer container) {
            container.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedTabView(LocalizedTabView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedMessageView(LocalizedMessageView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Fills the slider view with words and the app setting through the overloaded inject
         * method; Java picks this overload by the argument's static type RestaurantMenuSliderView.
         */
        @Override
        public void inject(RestaurantMenuSliderView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
            view.settings = retainedImpl.appSettingProvider.get();
        }

        @Override
        public void injectLocalizedGridView(LocalizedGridView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * The parameter type is written with its full package path, and the method sets only the
         * words.
         */
        @Override
        public void injectRateUsView(app.about.RateUsView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Sets all four shared values; in this view component no other method assigns that many.
         * The order is words, setting, supported language, app data.
         */
        @Override
        public void injectItemLanguageView(ItemLanguageView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
            view.appSetting = retainedImpl.appSettingProvider.get();
            view.currentLang = retainedImpl.schemaSupportedProvider.get();
            view.appData = retainedImpl.appDataProvider.get();
        }

        @Override
        public void injectLocalizedBadgeView(LocalizedBadgeView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * The search bar gets words and app data, read from the same cached providers as the
         * activity's own fields.
         */
        @Override
        public void injectSearchBar(SearchBarView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
            view.appData = retainedImpl.appDataProvider.get();
        }

        @Override
        public void injectLocalizedItemRowView(LocalizedItemRowView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedFooterView(LocalizedFooterView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectOfferCornerLabelView(OfferCornerLabelView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedInputView(LocalizedInputView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Despite the name, the argument is a view type here, and it receives words and the app
         * setting.
         */
        @Override
        public void injectSliderMainActivity(SliderMainActivity view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
            view.appSetting = retainedImpl.appSettingProvider.get();
        }

        @Override
        public void injectLocalizedButtonView(LocalizedButtonView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectStepperView(StepperView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedPromptView(LocalizedPromptView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedCellView(LocalizedCellView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * The login view receives only words through the overloaded inject, chosen by the static
         * type LoginView.
         */
        @Override
        public void inject(LoginView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLocalizedContentView(LocalizedContentView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        // Views below declare no injected fields, so their injectors have nothing to set.

        @Override
        public void injectBuilder(LogoutView view) {
        }

        /**
         * Sets nothing. The same view type has injectUserLoginView further down, which fills
         * settings, words and app data, so only a caller of that method gets the fields set.
         */
        @Override
        public void setComponentBuilder(UserLoginView view) {
        }

        /**
         * Fills the currency picker's words from the cached provider.
         */
        @Override
        public void injectItem(CurrencyPicker view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Sets nothing on the cell; injectProductInfoCell is the method for this type that assigns
         * words, supported language and setting.
         */
        @Override
        public void setInjector(ProductInfoCell view) {
        }

        /**
         * Sets nothing; injectProductOptionInfoView is the overload for this type that assigns the
         * words.
         */
        @Override
        public void apply(ProductOptionInfoView view) {
        }

        /**
         * Binds the cached words to the date option view; the only work is one assignment.
         */
        @Override
        public void bind(DateOptionView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * The time option view is named by its full package path and receives only the words.
         */
        @Override
        public void inject(app.timeinput.views.TimeOptionView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Overloaded inject chosen by the static type OptionValuesView; it assigns the words.
         */
        @Override
        public void inject(OptionValuesView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void inject(ProductOptionRadioView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Sets nothing on the store features view; injectStoreFeaturesView assigns its words.
         */
        @Override
        public void onEvent(StoreFeaturesView view) {
        }

        /**
         * Sets nothing; injectTestimonialsView is the method for this type that fills the words.
         */
        @Override
        public void dispatch(TestimonialsView view) {
        }

        /**
         * Sets nothing on the branch view; injectBranchRestaurantView fills its words.
         */
        @Override
        public void onBranchSelected(BranchRestaurantView view) {
        }

        /**
         * Sets nothing; injectLoginOrAddAddressView is the method that fills the words for this
         * type.
         */
        @Override
        public void onRestaurantSelected(LoginOrAddAddressView view) {
        }

        /**
         * Sets nothing on the search-bar product cell; injectProductCellView with the same
         * parameter type fills its words.
         */
        @Override
        public void notifyResult(ProductCellView view) {
        }

        /**
         * Sets nothing; injectLoadMoreView fills the words of this same view type.
         */
        @Override
        public void inject(LoadMoreView view) {
        }

        @Override
        public void inject(CategoryItemView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * The photo slider gets only appData.
         */
        @Override
        public void inject(PhotosSliderView view) {
            view.appData = retainedImpl.appDataProvider.get();
        }

        @Override
        public void injectCartProductCell(CartProductCell view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectNotificationCellView(NotificationCellView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectBranchRestaurantView(BranchRestaurantView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectLoginOrAddAddressView(LoginOrAddAddressView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectProductOptionInfoView(ProductOptionInfoView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectProductsSliderView(ProductsSliderView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectSectionView(SectionView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectStoreFeaturesView(StoreFeaturesView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectTestimonialsView(TestimonialsView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * The second method taking LogoutView; unlike injectBuilder for the same type, this one
         * assigns the words.
         */
        @Override
        public void injectLogoutView(LogoutView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Fills setting, words and app data, in that order, which differs from the words-first
         * order of most other methods here; a provider failure stops the later assignments.
         */
        @Override
        public void injectUserLoginView(UserLoginView view) {
            view.settings = retainedImpl.appSettingProvider.get();
            view.languageWords = retainedImpl.languageWordsProvider.get();
            view.appData = retainedImpl.appDataProvider.get();
        }

        @Override
        public void injectRestaurantProductCell(RestaurantProductCell view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Sets words, supported language and setting on the info cell, the three fields
         * setInjector leaves untouched.
         */
        @Override
        public void injectProductInfoCell(ProductInfoCell view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
            view.currentLang = retainedImpl.schemaSupportedProvider.get();
            view.appSetting = retainedImpl.appSettingProvider.get();
        }

        @Override
        public void injectLoadMoreView(LoadMoreView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Two overloads share this name, one for the search-bar ProductCellView and one for
         * app.product2.ProductCellView; Java selects by the argument's static type, and both
         * assign only the words.
         */
        @Override
        public void injectProductCellView(ProductCellView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectProductCellView(app.product2.ProductCellView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * The single testimonial view gets the supported language only, while the plural
         * TestimonialsView gets the words.
         */
        @Override
        public void injectTestimonialView(TestimonialView view) {
            view.currentLang = retainedImpl.schemaSupportedProvider.get();
        }

        @Override
        public void injectProductCellView2(ProductCellView2 view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        @Override
        public void injectAttachmentItemView(AttachmentItemView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Two overloads take different OrderItemView classes. This one, for app.orders, sets words
         * and the supported language; the app.order.ui one sets only words.
         */
        @Override
        public void injectOrderItemView(OrderItemView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
            view.currentLang = retainedImpl.schemaSupportedProvider.get();
        }

        @Override
        public void injectOrderItemView(app.order.ui.OrderItemView view) {
            view.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Sets nothing on the header widget.
         */
        @Override
        public void injectHeaderView(widgets.HeaderView view) {
        }

        @Override
        public void injectFooterView(widgets.FooterView view) {
        }

        /**
         * Sets nothing on the comments component.
         */
        @Override
        public void bindContent(AllCommentsComponent component) {
        }

        /**
         * Sets nothing on the gift-message listener.
         */
        @Override
        public void receiveState(app.ui.sendasgift.GiftMessageSelectListener listener) {
        }
    }

    /**
     * Exposes the map from view model class name to provider for the 21 view models. Creating a
     * view model here uses neither parent component; each new instance gets its own new
     * Repository.
     */
    public static final class ViewModelComponentImpl
            extends ReceiverBase {

        /**
         * Builds the component from the singleton and retained components passed by
         * ViewModelComponentBuilder.build; the body assigns no fields.
         */
        public ViewModelComponentImpl(AppComponentImpl singletonImpl, ActivityRetainedComponentImpl retainedImpl) {
        }

        /**
         * Each field is a provider fixed to an id that ViewModelProvider.get switches on. Ids 0 to
         * 20 match the cases there, so pairing a field with a different id would build a different
         * view model under this field's name. None is wrapped in DoubleCheck, so every get
         * constructs a new object.
         */
        public ViewModelProvider allCommentsViewModelProvider = new ViewModelProvider<>(0);
        public ViewModelProvider brandDetailsViewModelProvider = new ViewModelProvider<>(1);
        public ViewModelProvider brandsViewModelProvider = new ViewModelProvider<>(2);
        public ViewModelProvider cardViewModelProvider = new ViewModelProvider<>(3);
        public ViewModelProvider commentsAndOffersViewModelProvider = new ViewModelProvider<>(4);
        public ViewModelProvider favoritesListViewModelProvider = new ViewModelProvider<>(5);
        public ViewModelProvider loyaltyProgramViewModelProvider = new ViewModelProvider<>(6);
        public ViewModelProvider mainRestaurantViewModelProvider = new ViewModelProvider<>(7);
        public ViewModelProvider mainViewModelProvider = new ViewModelProvider<>(8);
        public ViewModelProvider menuViewModelProvider = new ViewModelProvider<>(9);
        public ViewModelProvider notificationsViewModelProvider = new ViewModelProvider<>(10);
        public ViewModelProvider orderDetailsViewModelProvider = new ViewModelProvider<>(11);
        public ViewModelProvider pageViewViewModelProvider = new ViewModelProvider<>(12);
        public ViewModelProvider productDetailsViewModelProvider = new ViewModelProvider<>(13);
        public ViewModelProvider productsCategoryViewModelProvider = new ViewModelProvider<>(14);
        public ViewModelProvider searchViewModelProvider = new ViewModelProvider<>(15);
        public ViewModelProvider sendAsGiftViewModelProvider = new ViewModelProvider<>(16);
        public ViewModelProvider settingsViewModelProvider = new ViewModelProvider<>(17);
        public ViewModelProvider shoppingFeedViewModelProvider = new ViewModelProvider<>(18);
        public ViewModelProvider splashViewModelProvider = new ViewModelProvider<>(19);
        /**
         * Id 20 is the highest case in ViewModelProvider.get; a provider created with 21 would
         * throw on its first get.
         */
        public ViewModelProvider uploadImageViewModelProvider = new ViewModelProvider<>(20);

        /**
         * Builds a new map on every call, but its values are the same provider fields each time.
         * The keys are fully qualified class names and must match the names in the set built by
         * ActivityComponentImpl.getHiltInternalFactoryFactory, since both lists describe the same
         * 21 view models.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Initial capacity 21 gives a HashMap table of 32 with a resize threshold of 24, so
            // the 21 puts below fit without rehashing.
            Map<String, Provider<ViewModel>> builder = new HashMap<>(21);
            builder.put("com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel", allCommentsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel", brandDetailsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.brands.BrandsViewModel", brandsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.main.cart.CardViewModel", cardViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel", commentsAndOffersViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel", favoritesListViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel", loyaltyProgramViewModelProvider);
            builder.put("com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel", mainRestaurantViewModelProvider);
            builder.put("com.elmerio.controller.activities.mainActivity.MainViewModel", mainViewModelProvider);
            builder.put("com.elmerio.controller.fragments.restaurant.menu.MenuViewModel", menuViewModelProvider);
            builder.put("com.elmerio.controller.fragments.main.notifications.NotificationsViewModel", notificationsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel", orderDetailsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel", pageViewViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel", productDetailsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel", productsCategoryViewModelProvider);
            builder.put("com.elmerio.controller.activities.search.SearchViewModel", searchViewModelProvider);
            builder.put("com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel", sendAsGiftViewModelProvider);
            builder.put("com.elmerio.controller.fragments.main.settings.SettingsViewModel", settingsViewModelProvider);
            builder.put("com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel", shoppingFeedViewModelProvider);
            builder.put("com.elmerio.controller.activities.splashActivity.SplashViewModel", splashViewModelProvider);
            builder.put("com.elmerio.controller.fragments.main.cart.UploadImageViewModel", uploadImageViewModelProvider);
            // The returned view rejects changes: a caller's put or remove throws
            // UnsupportedOperationException, while the providers it holds can still be called.
            return Collections.unmodifiableMap(builder);
        }

        // Creates a new view model for the index it was built with
        public static final class ViewModelProvider<T> implements Provider<T> {
            /**
             * Chosen at construction and final, so a provider always builds the same view model
             * type.
             */
            public final int id;

            public ViewModelProvider(int id) {
                this.id = id;
            }

            /**
             * The cast to T is unchecked because of erasure; a wrong pairing of id and expected
             * type surfaces only as a ClassCastException where the caller uses the result as a
             * concrete class. The raw-typed fields are what let these providers go into the
             * Provider<ViewModel> map.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // For example, allCommentsViewModelProvider was built with id 0, so case 0 returns
                // a new AllCommentsViewModel holding a new Repository. Two calls return two
                // separate view models, each with its own repository.
                switch (id) {
                    case 0:
                        return (T) new AllCommentsViewModel(new Repository());

                    case 1:
                        return (T) new BrandDetailsViewModel(new Repository());

                    case 2:
                        return (T) new BrandsViewModel(new Repository());

                    case 3:
                        return (T) new CardViewModel(new Repository());

                    case 4:
                        return (T) new CommentsAndOffersViewModel(new Repository());

                    case 5:
                        return (T) new FavoritesListViewModel(new Repository());

                    case 6:
                        return (T) new LoyaltyProgramViewModel(new Repository());

                    case 7:
                        return (T) new MainRestaurantViewModel(new Repository());

                    case 8:
                        return (T) new MainViewModel(new Repository());

                    case 9:
                        return (T) new MenuViewModel(new Repository());

                    case 10:
                        return (T) new NotificationsViewModel(new Repository());

                    case 11:
                        return (T) new OrderDetailsViewModel(new Repository());

                    case 12:
                        return (T) new PageViewViewModel(new Repository());

                    case 13:
                        return (T) new ProductDetailsViewModel(new Repository());

                    case 14:
                        return (T) new ProductsCategoryViewModel(new Repository());

                    case 15:
                        return (T) new SearchViewModel(new Repository());

                    case 16:
                        return (T) new SendAsGiftViewModel(new Repository());

                    case 17:
                        return (T) new SettingsViewModel(new Repository());

                    case 18:
                        return (T) new ShoppingFeedViewModel(new Repository());

                    case 19:
                        return (T) new SplashViewModel(new Repository());

                    case 20:
                        return (T) new UploadImageViewModel(new Repository());

                    // Any id outside 0 to 20 throws AssertionError carrying that id, so a mismatch
                    // shows up on the first get rather than returning null.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Injects activities from the retained component's cached values and hands out fragment and
     * view builders bound to the same singleton, retained and activity components. It also builds
     * the view model factory that its fragments reuse.
     */
    public static final class ActivityComponentImpl
            extends ComponentBase {
        /**
         * Reference to this same object, passed into each fragment and view builder so their
         * components point at this activity component.
         */
        public final ActivityComponentImpl activityImpl = this;
        public final AppComponentImpl singletonImpl;
        public final ActivityRetainedComponentImpl retainedImpl;

        public ActivityComponentImpl(
                AppComponentImpl singletonImpl,
                ActivityRetainedComponentImpl retainedImpl) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
        }

        /**
         * Builds a new key set and a new ViewModelComponentBuilder on each call; nothing is
         * cached, and FragmentComponentImpl calls this same method.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Reads the Application from the application Context of the singleton's module. If
            // Contexts.getApplication yields null, the next line throws NullPointerException with
            // its message and no factory is returned.
            Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // Names of view models 6 to 20, in the same order as the ids of
            // ViewModelComponentImpl's providers.
            String[] remainingKeys = {"com.elmerio.controller.fragments.sub.loyaltyProgram.LoyaltyProgramViewModel",
                    "com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel",
                    "com.elmerio.controller.activities.mainActivity.MainViewModel",
                    "com.elmerio.controller.fragments.restaurant.menu.MenuViewModel",
                    "com.elmerio.controller.fragments.main.notifications.NotificationsViewModel",
                    "com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel",
                    "com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel",
                    "com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel",
                    "com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel",
                    "com.elmerio.controller.activities.search.SearchViewModel",
                    "com.elmerio.controller.fragments.sub.productDetails.sendAsGift.SendAsGiftViewModel",
                    "com.elmerio.controller.fragments.main.settings.SettingsViewModel",
                    "com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel",
                    "com.elmerio.controller.activities.splashActivity.SplashViewModel",
                    "com.elmerio.controller.fragments.main.cart.UploadImageViewModel"};
            // Keys of all 21 view models: the first six, then the remaining fifteen
            String[] keys = new String[21];
            // Slots 0 to 5 hold the names of ids 0 to 5, matching the first six entries of
            // getHiltViewModelMap.
            keys[0] = "com.elmerio.controller.fragments.sub.allComments.AllCommentsViewModel";
            keys[1] = "com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel";
            keys[2] = "com.elmerio.controller.fragments.sub.brands.BrandsViewModel";
            keys[3] = "com.elmerio.controller.fragments.main.cart.CardViewModel";
            keys[4] = "com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel";
            keys[5] = "com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel";
            // Copies 15 names from the start of remainingKeys into keys[6] through keys[20]; 6
            // plus 15 fills all 21 slots exactly. A count of 16 would throw
            // ArrayIndexOutOfBoundsException, and 14 would leave keys[20] null, so that null would
            // enter the set.
            System.arraycopy(remainingKeys, 0, keys, 6, 15);
            // The HashSet drops duplicates; with 21 distinct names it holds 21 entries, and the
            // unmodifiable wrapper rejects later changes.
            Set<String> viewModelKeys = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(keys)));
            // The builder carries both parent components so each ViewModelComponentImpl it builds
            // is tied to this retained component.
            ViewModelComponentBuilder componentBuilder = new ViewModelComponentBuilder(singletonImpl, retainedImpl);
            // Hilt's factory receives the key set and the builder together; the set names the view
            // models this component creates, and the builder yields the component whose map
            // supplies their providers.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, componentBuilder);
        }

        /**
         * Each call returns a new builder sharing this activity component, so every fragment of
         * the activity sees the same retained values.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(singletonImpl, retainedImpl, activityImpl);
        }

        /**
         * Each call returns a new view builder; the views it builds read only the retained
         * component.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder(singletonImpl, retainedImpl, activityImpl);
        }

        /**
         * The settings activity receives only the words.
         */
        @Override
        public void injectSettingsActivity(SettingsActivity settingsActivity) {
            settingsActivity.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Sets all four retained values, in the order words, app data, supported language,
         * setting; no other activity method here assigns all four. If provideAppData threw,
         * languageWords would already be set and the other three would not.
         */
        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            splashActivity.languageWords = retainedImpl.languageWordsProvider.get();
            splashActivity.appData = retainedImpl.appDataProvider.get();
            splashActivity.currentLang = retainedImpl.schemaSupportedProvider.get();
            splashActivity.settings = retainedImpl.appSettingProvider.get();
        }

        /**
         * The branches activity gets words and app data through the overloaded inject, chosen by
         * the static type BranchesActivity.
         */
        @Override
        public void inject(BranchesActivity branchesActivity) {
            branchesActivity.languageWords = retainedImpl.languageWordsProvider.get();
            branchesActivity.appData = retainedImpl.appDataProvider.get();
        }

        /**
         * Main activity receives words, app data and the setting in a field named settings.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            mainActivity.languageWords = retainedImpl.languageWordsProvider.get();
            mainActivity.appData = retainedImpl.appDataProvider.get();
            mainActivity.settings = retainedImpl.appSettingProvider.get();
        }

        /**
         * The map activity receives words and the setting, not the app data.
         */
        @Override
        public void inject(MapActivity mapActivity) {
            mapActivity.languageWords = retainedImpl.languageWordsProvider.get();
            mapActivity.settings = retainedImpl.appSettingProvider.get();
        }

        /**
         * Fills words, setting and app data, the same three values MainActivity gets but in
         * another order.
         */
        @Override
        public void inject(MainRestaurantActivity mainRestaurantActivity) {
            mainRestaurantActivity.languageWords = retainedImpl.languageWordsProvider.get();
            mainRestaurantActivity.settings = retainedImpl.appSettingProvider.get();
            mainRestaurantActivity.appData = retainedImpl.appDataProvider.get();
        }

        @Override
        public void inject(IntroImagesActivity introImagesActivity) {
            introImagesActivity.languageWords = retainedImpl.languageWordsProvider.get();
            introImagesActivity.appData = retainedImpl.appDataProvider.get();
        }

        /**
         * Fills words, app data and the setting, here held in a field named appSetting.
         */
        @Override
        public void inject(AuthenticationActivity authenticationActivity) {
            authenticationActivity.languageWords = retainedImpl.languageWordsProvider.get();
            authenticationActivity.appData = retainedImpl.appDataProvider.get();
            authenticationActivity.appSetting = retainedImpl.appSettingProvider.get();
        }
    }

    /**
     * Injects fragments with the retained component's cached values and gives fragments the same
     * view model factory as their activity. Each fragment component is built per
     * FragmentComponentBuilder.build call and keeps references to all three parent components.
     */
    public static final class FragmentComponentImpl
            extends FragmentBase {

        public final FragmentComponentImpl fragmentComponentImpl = this;
        public final AppComponentImpl singletonImpl;
        public final ActivityRetainedComponentImpl retainedImpl;
        public final ActivityComponentImpl activityImpl;

        public FragmentComponentImpl(
                AppComponentImpl singletonImpl,
                ActivityRetainedComponentImpl retainedImpl,
                ActivityComponentImpl activityImpl) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
            this.activityImpl = activityImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so each call builds a fresh key set and builder
            // the same way the activity does.
            return activityImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Notifications fragment receives words and app data.
         */
        @Override
        public void attachFragment(NotificationsFragment notificationsFragment) {
            notificationsFragment.languageWords = retainedImpl.languageWordsProvider.get();
            notificationsFragment.appData = retainedImpl.appDataProvider.get();
        }

        /**
         * Assigns the words and the app data to the settings fragment, and also reads the app
         * setting provider.
         */
        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {
            settingsFragment.languageWords = retainedImpl.languageWordsProvider.get();
            AppSetting setting = retainedImpl.appSettingProvider.get();
            settingsFragment.appData = retainedImpl.appDataProvider.get();
        }

        /**
         * The web view bottom sheet receives words and the supported language.
         */
        @Override
        public void onWebViewReady(WebViewBottomSheetFragment fragment) {
            fragment.languageWords = retainedImpl.languageWordsProvider.get();
            fragment.currentLang = retainedImpl.schemaSupportedProvider.get();
        }

        @Override
        public void onRegistrationFragmentReady(RegistrationWebViewFragment fragment) {
            fragment.languageWords = retainedImpl.languageWordsProvider.get();
            fragment.appData = retainedImpl.appDataProvider.get();
        }

        @Override
        public void attach(AddNewAddressFragment addNewAddressFragment) {
            addNewAddressFragment.languageWords = retainedImpl.languageWordsProvider.get();
            addNewAddressFragment.appSetting = retainedImpl.appSettingProvider.get();
        }

        @Override
        public void attachFragment(SendAsGiftBottomSheetFragment fragment) {
            fragment.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Order details receives words, setting and app data, in that order.
         */
        @Override
        public void onOrderDetailsReady(OrderDetailsFragment fragment) {
            fragment.languageWords = retainedImpl.languageWordsProvider.get();
            fragment.appSetting = retainedImpl.appSettingProvider.get();
            fragment.appData = retainedImpl.appDataProvider.get();
        }

        /**
         * The base bottom sheet type gets only the words.
         */
        @Override
        public void injectBaseBottomSheetFragment(BaseBottomSheetFragment baseBottomSheetFragment) {
            baseBottomSheetFragment.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * Sets words and the setting on the sign-in fragment, then reads the app data provider as
         * well.
         */
        @Override
        public void injectSignInFragment(SignInFragment fragment) {
            fragment.languageWords = retainedImpl.languageWordsProvider.get();
            fragment.settings = retainedImpl.appSettingProvider.get();
            AppData data = retainedImpl.appDataProvider.get();
        }

        /**
         * The supported language goes in through setSupportedSchema instead of a direct field
         * assignment, so any logic in that setter runs during injection.
         */
        @Override
        public void injectPageInfoFragment(PageInfoFragment pageInfoFragment) {
            pageInfoFragment.languageWords = retainedImpl.languageWordsProvider.get();
            pageInfoFragment.setSupportedSchema(retainedImpl.schemaSupportedProvider.get());
        }

        /**
         * The cart fragment receives words, setting and app data.
         */
        @Override
        public void bindFragment(CartFragment fragment) {
            fragment.languageWords = retainedImpl.languageWordsProvider.get();
            fragment.appSetting = retainedImpl.appSettingProvider.get();
            fragment.appData = retainedImpl.appDataProvider.get();
        }

        @Override
        public void injectSizeGuideDetailsFragment(SizeGuideDetailsFragment fragment) {
            fragment.languageWords = retainedImpl.languageWordsProvider.get();
            fragment.currentLang = retainedImpl.schemaSupportedProvider.get();
        }

        /**
         * The option bottom sheet receives words and app data.
         */
        @Override
        public void accept(ProductOptionBottomSheetFragment fragment) {
            fragment.languageWords = retainedImpl.languageWordsProvider.get();
            fragment.appData = retainedImpl.appDataProvider.get();
        }

        /**
         * Product info receives words, supported language and setting in a field named settings.
         */
        @Override
        public void onProductInfoAction(ProductInfoFragment fragment) {
            fragment.languageWords = retainedImpl.languageWordsProvider.get();
            fragment.currentLang = retainedImpl.schemaSupportedProvider.get();
            fragment.settings = retainedImpl.appSettingProvider.get();
        }

        @Override
        public void inject(RatingDetailsFragment fragment) {
            fragment.languageWords = retainedImpl.languageWordsProvider.get();
            fragment.currentLang = retainedImpl.schemaSupportedProvider.get();
        }

        /**
         * The supported language is stored in a field named supported here, not currentLang.
         */
        @Override
        public void injectAllCommentsFragment(AllCommentsFragment allCommentsFragment) {
            allCommentsFragment.languageWords = retainedImpl.languageWordsProvider.get();
            allCommentsFragment.supported = retainedImpl.schemaSupportedProvider.get();
        }

        @Override
        public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
            categoriesFragment.languageWords = retainedImpl.languageWordsProvider.get();
            categoriesFragment.appData = retainedImpl.appDataProvider.get();
        }

        /**
         * Despite its name, this method fills words, supported language and settings on the
         * comments and offers fragment.
         */
        @Override
        public void onSignClick(CommentsAndOffersFragment fragment) {
            fragment.languageWords = retainedImpl.languageWordsProvider.get();
            fragment.currentLang = retainedImpl.schemaSupportedProvider.get();
            fragment.settings = retainedImpl.appSettingProvider.get();
        }

        @Override
        public void injectRegisterUserFragment(RegisterUserFragment registerUserFragment) {
            registerUserFragment.languageWords = retainedImpl.languageWordsProvider.get();
            registerUserFragment.settings = retainedImpl.appSettingProvider.get();
        }

        /**
         * The base fragment type gets only the words.
         */
        @Override
        public void injectBaseFragment(BaseFragment baseFragment) {
            baseFragment.languageWords = retainedImpl.languageWordsProvider.get();
        }

        /**
         * The menu fragment keeps the app setting in a field named setting.
         */
        @Override
        public void onMenuFragmentReady(MenuFragment fragment) {
            fragment.languageWords = retainedImpl.languageWordsProvider.get();
            fragment.setting = retainedImpl.appSettingProvider.get();
        }

        /**
         * The base dialog type gets only the words.
         */
        @Override
        public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
            baseDialogFragment.languageWords = retainedImpl.languageWordsProvider.get();
        }
    }

    /**
     * Collects what Hilt passes in before building a ViewModelComponentImpl. Each setter returns
     * this builder so the calls can be chained, and build must come last.
     */
    public static final class ViewModelComponentBuilder
            implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

        /**
         * Holds the SavedStateHandle given to savedStateHandle, although the field is named
         * lifecycle; build does not pass it on.
         */
        public SavedStateHandle lifecycle;
        public final AppComponentImpl singletonImpl;
        public final ActivityRetainedComponentImpl retainedImpl;

        public ViewModelComponentBuilder(
                AppComponentImpl singletonImpl,
                ActivityRetainedComponentImpl retainedImpl) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
        }

        /**
         * Stores the handle and returns this builder so build can follow in the same chain.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.lifecycle = handle;
            return this;
        }

        /**
         * Returns this builder without keeping the argument.
         */
        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        /**
         * Makes a new component from the two parent components on every call.
         */
        @Override
        public ViewModelComponentImpl build() {
            return new ViewModelComponentImpl(singletonImpl, retainedImpl);
        }
    }

    /**
     * Collects the view for a view component and builds it. The third field holds the activity
     * component under the name viewModelImpl.
     */
    public static final class ViewComponentBuilder
            implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        public View view;
        public final AppComponentImpl singletonImpl;
        public final ActivityRetainedComponentImpl retainedImpl;
        public final ActivityComponentImpl viewModelImpl;

        public ViewComponentBuilder(
                AppComponentImpl singletonImpl, ActivityRetainedComponentImpl retainedImpl, ActivityComponentImpl viewModelImpl) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
            this.viewModelImpl = viewModelImpl;
        }

        @Override
        public ViewComponentBuilder view(View view) {
            this.view = view;
            return this;
        }

        /**
         * Only the retained component reaches ViewComponentImpl; the stored view and the other two
         * parents are not passed.
         */
        @Override
        public ViewComponentImpl build() {
            return new ViewComponentImpl(retainedImpl);
        }
    }

    /**
     * Collects the fragment and builds a FragmentComponentImpl tied to the singleton, retained and
     * activity components it was created with.
     */
    public static final class FragmentComponentBuilder
            implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponentImpl singletonImpl;
        public final ActivityRetainedComponentImpl retainedImpl;
        public final ActivityComponentImpl viewModelImpl;

        public FragmentComponentBuilder(
                AppComponentImpl singletonImpl,
                ActivityRetainedComponentImpl retainedImpl,
                ActivityComponentImpl viewModelImpl) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
            this.viewModelImpl = viewModelImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        /**
         * Each build makes a new fragment component; the stored fragment is not passed to it.
         */
        @Override
        public FragmentComponentImpl build() {
            return new FragmentComponentImpl(singletonImpl, retainedImpl, viewModelImpl);
        }
    }

    /**
     * Created by the retained component; it collects the activity and builds an
     * ActivityComponentImpl for the same singleton and retained components.
     */
    public static final class ActivityComponentBuilder
            implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

        public Activity activity;
        public final AppComponentImpl singletonImpl;
        public final ActivityRetainedComponentImpl retainedImpl;

        public ActivityComponentBuilder(
                AppComponentImpl singletonImpl,
                ActivityRetainedComponentImpl retainedImpl) {
            this.singletonImpl = singletonImpl;
            this.retainedImpl = retainedImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Each build makes a new activity component; all of them read the same retained providers,
         * so they share cached values.
         */
        @Override
        public ActivityComponentImpl build() {
            return new ActivityComponentImpl(singletonImpl, retainedImpl);
        }
    }

    /**
     * Made by AppComponentImpl.retainedComponentBuilder; each build yields an independent retained
     * component with its own caches.
     */
    public static final class ActivityRetainedComponentBuilder
            implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

        public final AppComponentImpl singletonImpl;

        public ActivityRetainedComponentBuilder(
                AppComponentImpl singletonImpl) {
            this.singletonImpl = singletonImpl;
        }

        /**
         * A new ActivityRetainedComponentImpl per call, so values computed under one build are
         * never reused by another.
         */
        @Override
        public ActivityRetainedComponentImpl build() {
            return new ActivityRetainedComponentImpl(singletonImpl);
        }
    }

    /**
     * Owns the five cached providers that every activity, fragment and view component below it
     * reads. Within one instance each value is computed once and then shared, so all injected
     * objects see the same LanguageWords, AppData, AppSetting and supported language.
     */
    public static final class ActivityRetainedComponentImpl
            extends ActivityRetainedBase {

        public final ActivityRetainedComponentImpl activityRetainedImpl = this;
        public final AppComponentImpl singletonImpl;
        /**
         * Raw Provider type, so its result has to be cast in getActivityRetainedLifecycle.
         */
        public Provider lifecycle;
        /**
         * Cached language words; every inject method reads this same provider and so receives one
         * instance per retained component.
         */
        public Provider<LanguageWords> languageWordsProvider;
        public Provider<AppData> appDataProvider;
        public Provider<AppSetting> appSettingProvider;
        /**
         * Cached supported-language value, which the inject methods put into fields such as
         * currentLang and supported.
         */
        public Provider<SchemaModel.Supported> schemaSupportedProvider;

        public ActivityRetainedComponentImpl(
                AppComponentImpl singletonImpl) {
            this.singletonImpl = singletonImpl;
            // Each provider is passed through DoubleCheck.provider, and the slot index given to
            // ActivityRetainedProvider picks what it returns. Reordering these lines leaves the
            // results unchanged, but changing an index swaps which value a field receives.
            this.lifecycle =
                    DoubleCheck.provider(new ActivityRetainedProvider<>(singletonImpl, 0));
            this.languageWordsProvider =
                    DoubleCheck.provider(new ActivityRetainedProvider<>(singletonImpl, 1));
            this.appDataProvider =
                    DoubleCheck.provider(new ActivityRetainedProvider<>(singletonImpl, 2));
            this.appSettingProvider =
                    DoubleCheck.provider(new ActivityRetainedProvider<>(singletonImpl, 3));
            this.schemaSupportedProvider =
                    DoubleCheck.provider(new ActivityRetainedProvider<>(singletonImpl, 4));
        }

        /**
         * Returns the one lifecycle object of this retained component; DoubleCheck creates it on
         * the first call and every later call returns that same object.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast holds only because the lifecycle field was built with index 0, which
            // returns a RetainedLifecycleImpl.
            return (ActivityRetainedLifecycle) lifecycle.get();
        }

        /**
         * Each call returns a new builder holding this retained component, so every activity
         * component made from it shares the five cached values.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(singletonImpl, activityRetainedImpl);
        }

        /**
         * Computes a retained value on each get, chosen by its index. It caches nothing itself;
         * the DoubleCheck wrapper in the constructor keeps the first successful result, and if a
         * get throws, nothing is stored and the next call tries again.
         */
        public static final class ActivityRetainedProvider<T>
                implements Provider<T> {
            public final AppComponentImpl singletonImpl;

            /**
             * Slot 0 to 4 fixed at construction, selecting the case in get.
             */
            public final int index;

            public ActivityRetainedProvider(AppComponentImpl singletonImpl, int index) {
                this.singletonImpl = singletonImpl;
                this.index = index;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // For example, appSettingProvider was built with index 3, so its first get reaches
                // case 3 and provideAppSetting; DoubleCheck then returns that AppSetting for every
                // later call.
                switch (index) {
                    case 0:
                        return (T) provideActivityComponentManager();

                    case 1:
                        return (T) provideLanguageWords();

                    case 2:
                        return (T) provideAppData();

                    case 3:
                        return (T) provideAppSetting();

                    case 4:
                        return (T) provideCurrentLangSupported();
                    // An index outside 0 to 4 throws AssertionError carrying that index.
                    default:
                        throw new AssertionError(index);
                }
            }

            /**
             * A new RetainedLifecycleImpl per call; the DoubleCheck wrapper makes it one per
             * retained component.
             */
            private RetainedLifecycleImpl provideActivityComponentManager() {
                return new RetainedLifecycleImpl();
            }

            /**
             * Obtains the application Context from the singleton's module and asks the storage
             * singleton for the words of that context. It runs only when the cache in the
             * DoubleCheck wrapper is empty.
             */
            private LanguageWords provideLanguageWords() {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
                return LanguageWordsStorage.Companion.getInstance().getLanguageWords(context);
            }

            /**
             * App data and the app setting come from the same accessor singleton, through
             * different getters, each with the application Context.
             */
            private AppData provideAppData() {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
                return AppConfigRepository.AppConfigAccessor.getInstance().getAppData(context);
            }

            private AppSetting provideAppSetting() {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
                return AppConfigRepository.AppConfigAccessor.getInstance().getAppSetting(context);
            }

            /**
             * Reads the supported language from the language storage singleton using the
             * application Context; the DoubleCheck wrapper keeps the result for all later
             * injections.
             */
            private SchemaModel.Supported provideCurrentLangSupported() {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule);
                return LanguageStorage.Companion.getInstance().getSupportedLanguage(context);
            }
        }
    }
}
