/*
 * Serves as one observer class for several main activity streams and chooses its behaviour by the
 * caseId given at construction. Case 0 wires the action bar to a NavController, case 1 drives the
 * search bar's autocomplete and loading state, case 2 handles a user profile result, and case 3
 * stores the enabled payment methods. Any other id handles the store categories list: it saves the
 * list, builds the drawer and sets the category bar title. Each case casts the emitted value to
 * the type it expects, so an observer must be attached only to the stream that matches its caseId.
 */
package app.events;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import app.databinding.MainActivityBinding;
import app.network2.Resource;
import app.preferences.NoOpHolder;
import app.preferences.PreferenceStore;
import app.preferences.Stores;
import app.status.ApiStatusMapper;
import app.util.AppHelpers;
import a0.ViewUtils;
import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainActivity.UpdateMobileDialog;
import com.elmerio.model.PaymentMethodModel;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.StoreCategory;
import com.elmerio.model.User;
import com.elmerio.model.appArchitecture.TabBar;
import com.elmerio.model.appArchitecture.enums.ScreenType;
import com.elmerio.view.assBar.NewAssBar;
import com.elmerio.view.assBar.searchBarWithAutocomplete.SearchBarView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class MainActivityObserver implements androidx.lifecycle.Observer {
    /**
     * Selects the branch in onChanged; values 0 to 3 pick a named case, and every other value
     * falls to the categories handler.
     */
    public final int caseId;
    public final MainActivity activity;

    @Override
    public final void onChanged(Object it) {
        Object categoriesList;
        switch (caseId) {
            case 0:
                MainActivity this$0 = activity;
                NavController navController = (NavController) it;
                int i = MainActivity.defaultIndex;
                AppHelpers.checkNotNullParam(this$0, "this$0");
                AppHelpers.checkNotNullExpressionValue(navController, "navController");
                NavGraph graph = navController.getGraph();
                // The graph's start destination becomes the only top-level destination, so
                // NavigationUI shows an Up affordance on every other destination.
                AppBarConfiguration configuration = new AppBarConfiguration.Builder(graph.getStartDestination()).build();

                NavigationUI.setupActionBarWithNavController(this$0, navController, configuration);
                break;
            case 1:
                BaseActivity this$02 = activity;
                ResponseListModel responseListModel;
                Resource apiResponse = (Resource) it;
                AppHelpers.checkNotNullParam(this$02, "this$0");
                // Status 0 delivers the results, 2 switches the search bar into its loading look
                // and 3 switches it back; any other status leaves the bar untouched.
                int ix = ApiStatusMapper.ordinal(apiResponse.status);
                if (ix != 0) {
                    if (ix != 2) {
                        if (ix != 3) {
                            break;
                        } else {
                            // Reverses the setGone calls made for status 2 and clears the progress
                            // drawable.
                            SearchBarView searchBarView = ((MainActivityBinding) this$02.getBinding()).assBar.getSearchBar$app_automation_appRelease().getBinding().searchBarView;
                            ViewUtils.setGone(searchBarView.getProgressBar(), true);
                            searchBarView.getProgressBar().setImageDrawable(null);
                            ViewUtils.setGone(searchBarView.getCancel(), false);
                        }
                    } else {
                        SearchBarView searchBarView2 = ((MainActivityBinding) this$02.getBinding()).assBar.getSearchBar$app_automation_appRelease().getBinding().searchBarView;
                        // Starts the progress animation before the setGone calls, so the indicator
                        // is already animating when it is shown.
                        ViewUtils.startLoadingAnimation(searchBarView2.getProgressBar());
                        ViewUtils.setGone(searchBarView2.getProgressBar(), false);
                        ViewUtils.setGone(searchBarView2.getCancel(), true);
                    }
                } else {
                    NewAssBar newAssBar = ((MainActivityBinding) this$02.getBinding()).assBar;
                    if (apiResponse.data != null) {
                        responseListModel = (ResponseListModel) apiResponse.data;
                    } else {
                        responseListModel = null;
                    }
                    // When the response has no data, a null list model is passed on as is.
                    newAssBar.setItemsAutoComplete$app_automation_appRelease(responseListModel);
                }
                break;
            case 2:
                MainActivity this$03 = activity;
                ResponseModel responseModel;
                Resource apiResponse2 = (Resource) it;
                AppHelpers.checkNotNullParam(this$03, "$this_fetchUserProfile");
                int ixx = ApiStatusMapper.ordinal(apiResponse2.status);
                if (ixx != 0) {
                    // For status 1 the slider falls back to the user stored locally by Stores.
                    if (ixx == 1) {
                        ((MainActivityBinding) this$03.getBinding()).sliderView.setData$app_automation_appRelease(new Stores().getUser(this$03));
                    }
                } else {
                    if (apiResponse2.data != null) {
                        responseModel = (ResponseModel) apiResponse2.data;
                    } else {
                        responseModel = null;
                    }
                    // user stays null when the response or its data is missing, and the slider
                    // then receives null.
                    User user = null;
                    if (responseModel != null) {
                        user = (User) responseModel.getData();
                    }
                    if (user != null) {
                        User.Mobile phone = user.getPhone();
                        Object phoneNumber = phone != null ? phone.getNumber() : null;
                        // A missing number must not pass as the text "null"
                        if (phoneNumber != null && String.valueOf(phoneNumber).length() > 3) {
                            // Reached for numbers longer than 3 characters, for example 12345; a
                            // number such as 123 goes to the dialog branch.
                            new Stores().saveUser(this$03, user);
                            ((MainActivityBinding) this$03.getBinding()).sliderView.setData$app_automation_appRelease(user);
                        } else {
                            // The user is not saved in this branch. The dialog is shown under the
                            // tag UpdateMobileDialog, and on dismiss a LogoutPromptCallback
                            // holding the activity is called.
                            UpdateMobileDialog updateNumberDialog = new UpdateMobileDialog();

                            LogoutPromptCallback dialogListener = new LogoutPromptCallback(this$03);

                            updateNumberDialog.setOnDismissListener(dialogListener);
                            updateNumberDialog.show(this$03.getSupportFragmentManager(), "UpdateMobileDialog");
                        }
                    } else {
                        ((MainActivityBinding) this$03.getBinding()).sliderView.setData$app_automation_appRelease(null);
                    }
                }
                break;
            case 3:
                MainActivity this$04 = activity;
                Resource paymentMethod = (Resource) it;
                AppHelpers.checkNotNullParam(this$04, "$this_getPaymentMethods");
                // Only a success (ordinal 0) stores payment methods.
                switch (ApiStatusMapper.ordinal(paymentMethod.status)) {
                    case 0:
                        NoOpHolder.Companion companion = NoOpHolder.Companion;
                        NoOpHolder holder = NoOpHolder.Companion.getInstance();
                        ResponseModel paymentResponse;
                        if (paymentMethod.data != null) {
                            paymentResponse = (ResponseModel) paymentMethod.data;
                        } else {
                            paymentResponse = null;
                        }
                        Objects.requireNonNull(holder);
                        // The list is written even when empty, so a response without data
                        // overwrites earlier stored methods with an empty list.
                        ArrayList<PaymentMethodModel> arrayList = new ArrayList<>();
                        if (paymentResponse != null) {
                            HashMap map1 = (HashMap) paymentResponse.getData();
                            if (map1 != null) {
                                for (String str : (Set<String>) map1.keySet()) {
                                    // Keeps keys whose value equals Boolean.TRUE and skips one key
                                    // excluded by name. For example, {cash: true, card: false}
                                    // yields a single model for cash with enabled true and an
                                    // empty third field.
                                    if (AppHelpers.equalsSafe(map1.get(str), Boolean.TRUE) && !AppHelpers.equalsSafe(str, "apple_pay")) {
                                        AppHelpers.checkNotNullExpressionValue(str, "key");
                                        Object obj6 = map1.get(str);
                                        AppHelpers.checkNotNullValue(obj6);
                                        // This unboxing cannot see null, since the equality check
                                        // above already required TRUE.
                                        boolean booleanValue = ((Boolean) obj6).booleanValue();
                                        PaymentMethodModel item = new PaymentMethodModel(str, booleanValue, "");
                                        arrayList.add(item);
                                    }
                                }
                            }
                        }

                        new app.preferences.ListPreferences(this$04).putListObject("payment_methods", arrayList);
                        break;
                    default:
                        break;
                }
                break;
            default:
                MainActivity this$05 = activity;
                Resource apiResponse3 = (Resource) it;
                AppHelpers.checkNotNullParam(this$05, "$this_fetchCategories");
                // Unlike the other cases, this one adds 1 to the enum's own ordinal instead of
                // using ApiStatusMapper, so 1 means the first status constant and 2 the second.
                int ixxxx = apiResponse3.status.ordinal() + 1;
                if (ixxxx == 1) {
                    if (apiResponse3.data != null) {
                        categoriesList = (ResponseListModel) apiResponse3.data;
                    } else {
                        categoriesList = null;
                    }
                    ArrayList<StoreCategory> list = new ArrayList<>();
                    if (categoriesList != null) {
                        list = ((ResponseListModel) categoriesList).getData();
                    }
                    // getData may return null, so the list falls back to an empty one and the
                    // later steps still run.
                    if (list == null) {
                        list = new ArrayList<>();
                    }

                    // Moves the first category whose id is offers to the front; for example, [a,
                    // offers, b] becomes [offers, a, b]. The break right after the move ends the
                    // for-each before its iterator sees the changed list, which would otherwise
                    // throw ConcurrentModificationException.
                    for (StoreCategory categoryModel : (ArrayList<StoreCategory>) list) {
                        if (AppHelpers.equalsSafe((Object) categoryModel.getId(), "offers")) {
                            list.remove(categoryModel);
                            list.add(0, categoryModel);

                            break;
                        }
                    }

                    // The reordered list is cached under categories_api, the same key that the
                    // failure branch checks below.
                    new PreferenceStore().saveList(this$05, list, "categories_api");
                    this$05.setupDrawer(list);
                    List<TabBar.Tab> tabs = this$05.getLanguageWords().getMobileApp().getTabs();
                    Collection tabs2 = this$05.getLanguageWords().getMobileApp().getTabs();
                    // Tabs come from the language words first. When those are null or empty, the
                    // app data tab bar is used, and a missing tab bar leaves tabs null.
                    if (tabs2 == null || tabs2.isEmpty()) {
                        TabBar tabBar = this$05.getAppData().getTabBar();
                        if (tabBar != null) {
                            tabs = tabBar.getTabs();
                        } else {
                            tabs = null;
                        }

                    }
                    TabBar.Tab tab = null;
                    if (tabs != null) {
                        Iterator<TabBar.Tab> tabIterator = tabs.iterator();
                        // Picks the first tab whose type is Home; tab stays null when none matches
                        // or tabs is null.
                        while (true) {
                            if (!tabIterator.hasNext()) {
                                break;
                            }
                            TabBar.Tab candidate = tabIterator.next();
                            if (candidate.getType() == ScreenType.Home) {
                                tab = candidate;

                                break;
                            }
                        }
                    }

                    NewAssBar categoriesBar = ((MainActivityBinding) this$05.getBinding()).assBar;
                    String categoriesTitle = tab != null ? tab.getText() : null;
                    // Without a Home tab text, the title falls back to the common home title from
                    // the language words.
                    if (categoriesTitle == null) {
                        categoriesTitle = (String) this$05.getLanguageWords().getCommon().getTitles().get("home");
                    }

                    categoriesBar.setCategories$app_automation_appRelease(list, categoriesTitle);
                } else if (ixxxx == 2) {
                    Object storeCompanion = PreferenceStore.Companion;
                    // On the second status, the bar is set gone only when nothing was cached under
                    // categories_api, so earlier cached data keeps it in place.
                    if (new app.preferences.ListPreferences(this$05).getListObject("categories_api", StoreCategory.class).isEmpty()) {
                        NewAssBar newAssBar2 = ((MainActivityBinding) this$05.getBinding()).assBar;
                        AppHelpers.checkNotNullExpressionValue(newAssBar2, "binding.assBar");
                        ViewUtils.setGone(newAssBar2, true);
                    }
                }
                break;
        }
    }

    public MainActivityObserver(MainActivity mainActivity, int i) {
        this.caseId = i;
        this.activity = mainActivity;
    }
}
