/*
 * Observes two kinds of values for MainRestaurantActivity, with actionType chosen at construction.
 * With 0 it receives new language words. If a language is selected, it sends that choice to the
 * server in a view-model coroutine, clears the stored configuration, and keeps the cart, user,
 * branch lists and current branch across the clear. It then saves the new words and language and
 * opens the splash screen. With any other actionType it receives a Resource for the user profile:
 * it saves and shows the fetched user on status 0, and falls back to the stored user on status 1.
 */
package app.restaurant.injection;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import app.preferences.AppConfigRepository;
import app.preferences.CartStorage;
import app.preferences.LanguageStorage;
import app.preferences.LanguageWordsStorage;
import app.preferences.PreferenceStore;
import app.preferences.Stores;
import app.network2.Resource;

import com.google.gson.stream.JsonReader;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantViewModel;
import com.elmerio.model.BranchRestaurant;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.User;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import scopes.ViewModelScopes;
import app.coroutines.CoroutineLauncher;
import app.status.ApiStatusMapper;

import java.io.StringReader;
import java.util.ArrayList;

public final class RestaurantObserver implements Observer {
    public final int actionType;
    public final MainRestaurantActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.actionType) {
            case 0:
                MainRestaurantActivity mainRestaurantActivity = this.activity;
                LanguageWords languageWords = (LanguageWords) obj;
                // With no selected language nothing is patched or cleared, and the splash screen
                // is not opened.
                SchemaModel.Supported supported = ((MainRestaurantViewModel) mainRestaurantActivity.getViewModel()).getSelectedSupported();
                if (supported != null) {
                    MainRestaurantViewModel mainRestaurantViewModel = (MainRestaurantViewModel) mainRestaurantActivity.getViewModel();
                    // The launch is not awaited, so the clearing and saving below run without
                    // waiting for the server patch to finish.
                    CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(mainRestaurantViewModel), null, 0, CoroutineLauncher.block(c -> RestaurantLanguageKt.patchCustomerLanguage(mainRestaurantViewModel, supported, c)), 3);
                    // Stored cart, user and branches are read before the reset and written back after it.
                    CartStorage.Companion companion = CartStorage.Companion;
                    GenerateCart cart = companion.getInstance().getCart(mainRestaurantActivity);
                    Stores.UserStore userStore = Stores.UserStore;
                    User user = userStore.getInstance().getUser(mainRestaurantActivity);
                    PreferenceStore.Companion companion2 = PreferenceStore.Companion;
                    ArrayList branches = new app.preferences.ListPreferences(mainRestaurantActivity).getListObject("branches_api", BranchRestaurant.class);
                    PreferenceStore.Companion companion3 = PreferenceStore.Companion;
                    ArrayList myAddresses = new app.preferences.ListPreferences(mainRestaurantActivity).getListObject("my_address_api", BranchRestaurant.class);
                    PreferenceStore.Companion companion4 = PreferenceStore.Companion;
                    // Mode 0 is private access to the app's default preferences file, the same
                    // file the current branch is saved into below.
                    SharedPreferences sharedPreferences = mainRestaurantActivity.getSharedPreferences(android.preference.PreferenceManager.getDefaultSharedPreferencesName(mainRestaurantActivity), 0);
                    // A missing key gives an empty string, and the null check guards the declared
                    // nullable return, so the JSON reader always gets a non-null string.
                    String string = sharedPreferences.getString("get_current_branch", "");
                    if (string == null) {
                        string = "";
                    }
                    StringReader stringReader = new StringReader(string);
                    JsonReader jsonReader = new JsonReader(stringReader);
                    BranchRestaurant branchRestaurant = (BranchRestaurant) android.support.v4.media.AppHelpers.parseJson(jsonReader, true, jsonReader, BranchRestaurant.class);
                    if (branchRestaurant == null) {
                        branchRestaurant = null;
                    }
                    // Runs after every value above has been read and before any is written back;
                    // otherwise the clear would erase them.
                    AppConfigRepository.AppConfigAccessor.getInstance().clearConfig(mainRestaurantActivity, true);
                    if (cart != null) {
                        companion.getInstance().saveCart(mainRestaurantActivity, cart);
                    }
                    if (user != null) {
                        userStore.getInstance().saveUser(mainRestaurantActivity, user);
                    }
                    // Both lists are written back without a null check, unlike the cart, user and
                    // branch.
                    new PreferenceStore().saveList(mainRestaurantActivity, branches, "branches_api");
                    new PreferenceStore().saveList(mainRestaurantActivity, myAddresses, "my_address_api");
                    if (branchRestaurant != null) {
                        new PreferenceStore().saveModel(mainRestaurantActivity, branchRestaurant, "get_current_branch");
                    }
                    // Saved after the clear so the new words and language survive it.
                    LanguageWordsStorage languageWordsStorage = LanguageWordsStorage.Companion.getInstance();
                    languageWordsStorage.saveLanguageWords(mainRestaurantActivity, languageWords);
                    LanguageStorage.Companion.getInstance().saveSupportedLanguage(mainRestaurantActivity, supported);
                    // Opening the splash screen is the last step, so the app restarts with the
                    // stored data already updated.
                    mainRestaurantActivity.handleFunction(FragmentFunctionType.OpenSplashActivity, null);
                    return;
                }
                return;
            default:
                MainRestaurantActivity mainRestaurantActivity2 = this.activity;
                Resource resource = (Resource) obj;
                // Same status ordinals as the product request: 0 reads the user, 1 falls back to
                // storage, and others are ignored.
                int c = ApiStatusMapper.ordinal(resource.status);
                if (c == 0) {
                    ResponseModel responseModel = (ResponseModel) resource.data;
                    User user2 = responseModel == null ? null : (User) responseModel.getData();
                    if (user2 != null) {
                        new Stores().saveUser(mainRestaurantActivity2, user2);
                    }
                    // Called even when the user is null, so the header is refreshed with whatever
                    // the response held.
                    mainRestaurantActivity2.updateProfileHeader(user2);
                    return;
                } else if (c != 1) {
                    return;
                } else {
                    // On this status the header shows the last stored user rather than staying
                    // unchanged.
                    mainRestaurantActivity2.updateProfileHeader(new Stores().getUser(mainRestaurantActivity2));
                    return;
                }
        }
    }

    public RestaurantObserver(MainRestaurantActivity mainRestaurantActivity, int i) {
        this.actionType = i;
        this.activity = mainRestaurantActivity;
    }
}
