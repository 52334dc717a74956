/*
 * Serves the menu fragment in two roles: it labels category tabs for a TabLayoutMediator, and it
 * handles the result of a launched screen that returns a product. For a returned product it first
 * looks for details saved in the default shared preferences. A hit is shown through a coroutine on
 * the fragment's lifecycle scope. A miss starts a details request, and that request's result goes
 * to the view model's event callback.
 */
package app.menu.actions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwner;

import app.repo.ProductDetailsRequest;
import app.util.AppHelpers;

import a0.ViewUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.stream.JsonReader;
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioTextView;

import java.io.StringReader;

import app.coroutines.CoroutineLauncher;

public final class MenuResultAndTabListener implements ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {
    public final MenuFragment fragment;

    public MenuResultAndTabListener(
            MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position indexes the fragment's category list, so the mediator's tab count must match
        // that list. A category with no name leaves the tab without a custom view.
        String name = fragment.getCategories().get(position).getName();
        if (name != null) {
            Context context = tab.view.getContext();
            ElmerioTextView tabView = new ElmerioTextView(context, null);
            tabView.setText(name);
            tabView.setGravity(17);
            tabView.setMaxLines(1);

            // Long names are cut to one line ending in an ellipsis rather than wrapping inside the
            // tab.
            tabView.setEllipsize(TextUtils.TruncateAt.END);
            // Horizontal padding of 5 dp, converted to pixels for this view's display.
            int padding = ViewUtils.dpToPx(tabView, 5.0F);

            tabView.setTextColor(ViewUtils.getColor(tabView, R.color.default_text_color));
            tabView.setPadding(padding, 0, padding, 0);
            tabView.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));

            tab.setCustomView(tabView);
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Only result code -1 is handled. Any other code, a missing intent, a missing "product"
        // extra or a null parse ends quietly.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                String productJson = data.getStringExtra("product");
                if (productJson != null) {
                    Product product = new com.google.gson.Gson().fromJson(productJson, Product.class);

                    if (product != null) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            Long id = product.getId();
                            // The cache key joins the prefix and the id; for example, id 42 gives
                            // "product_details_api42".
                            String key = "product_details_api" + id.longValue();
                            String prefsName = android.preference.PreferenceManager.getDefaultSharedPreferencesName(context);
                            SharedPreferences pref = context.getSharedPreferences(prefsName, 0);
                            // A missing entry reads as the empty string.
                            String storedJson = pref.getString(key, "");
                            JsonReader jsonReader = new JsonReader(new StringReader(storedJson != null ? storedJson : ""));
                            // Details cached earlier are shown directly, otherwise they are requested
                            ProductDetails productDetails = (ProductDetails) android.support.v4.media.AppHelpers.parseJson(jsonReader, true, jsonReader, ProductDetails.class);
                            if (productDetails == null) {
                                MenuViewModel viewModel = (MenuViewModel) fragment.getViewModel();
                                LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                                Long productId = product.getId();
                                // Falls back to 0 when the product has no id.
                                long pid = productId != null ? productId.longValue() : 0L;
                                ProductDetailsRequest request = new ProductDetailsRequest();
                                // MenuViewModelObserver with code 1 passes each emitted Resource
                                // to the view model's onEvent callback, bound to the fragment
                                // view's lifecycle.
                                request.makeRequest(0, pid, null, 1, null, null, 10, null, null, null, null, null, null, null, 0L, 0L)
                                        .observe(lifecycleOwner, new MenuViewModelObserver(viewModel, 1));
                            } else {
                                // Launched on the scope returned by
                                // AppHelpers.getLifecycleScope(fragment), with
                                // ShowProductDetailsJob given both the fragment and the cached
                                // details.
                                CoroutineLauncher.launch(AppHelpers.getLifecycleScope(fragment), null, 0, new ShowProductDetailsJob(fragment, productDetails), 3);
                            }
                        }
                    }
                }
            }
        }
    }
}
