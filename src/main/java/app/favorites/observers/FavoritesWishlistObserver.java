/*
 * Reacts to Resource results from favorites list requests for one fragment and one favorite id.
 * For every kind, the status index drives the same failure toast and swipe-refresh spinner
 * handling. Kind matters only when the status index is 0. Kind 3 caches and displays the returned
 * list. Kind 13 shows a removal toast, drops the entries matching favoriteId from the view model's
 * list, refreshes the adapter and caches the shortened list. Both kinds write the list to
 * PreferenceStore under the same favorites_api key.
 */
package app.favorites.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.databinding.BaseEmptyListBinding;
import app.dispatch.FragmentFunctionListener;
import helpers.ActivityHelper;
import app.network2.Resource;
import app.preferences.PreferenceStore;
import app.util.AppHelpers;

import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment;
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.components.Favorite;
import com.elmerio.model.enums.FragmentFunctionType;

import java.util.ArrayList;

import collections.CollectionUtils;

import app.status.ApiStatusMapper;

public final class FavoritesWishlistObserver implements Observer {
    // 3: favorites loaded, 13: favorite removed from the wishlist
    public final int kind;
    public final FavoritesListFragment fragment;
    /**
     * Read only for kind 13, to match the entries removed from the local list; other kinds still
     * pass a value, which is ignored.
     */
    public final long favoriteId;

    public FavoritesWishlistObserver(int kind, FavoritesListFragment fragment, long favoriteId) {
        this.kind = kind;
        this.fragment = fragment;
        this.favoriteId = favoriteId;
    }

    @Override
    public final void onChanged(Object data) {
        ArrayList<Favorite> favorites;
        int kind = this.kind;
        FavoritesListFragment fragment = this.fragment;
        long favoriteId = this.favoriteId;
        Resource response = (Resource) data;
        FavoritesListFragment.Companion companion = FavoritesListFragment.Companion;
        AppHelpers.checkNotNullParam(fragment, "this$0");
        int i = ApiStatusMapper.ordinal(response.status);
        // Read the nested checks from the outside in: index 1 shows the failure toast, 2 starts
        // the spinner, 3 stops it, and 0 falls through to the kind-specific success handling.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        Object binding = fragment.getBinding();
                        BaseEmptyListBinding baseEmptyListBinding = (BaseEmptyListBinding) binding;
                        baseEmptyListBinding.swipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    Object binding_2 = fragment.getBinding();
                    BaseEmptyListBinding baseEmptyListBinding_2 = (BaseEmptyListBinding) binding_2;
                    baseEmptyListBinding_2.swipeRefreshLayout.setRefreshing(true);
                }
            } else {
                FragmentFunctionListener callback = fragment.getCallback();
                if (callback == null) return;
                FragmentFunctionType functionType = FragmentFunctionType.ShowElmerioFailedToast;
                // Unlike the cart observer, this failure toast carries no error payload.
                callback.handleFunction(functionType, null);
            }
        } else if (kind != 3) {
            // Any kind other than 3 or 13 ignores a successful result.
            if (kind != 13) return;
            FragmentFunctionListener callback_2 = fragment.getCallback();
            if (callback_2 != null) {
                FragmentFunctionType functionType_2 = FragmentFunctionType.ShowElmerioSuccessToast;
                // The toast text is looked up by key from the fragment's product page words, not
                // taken from the response.
                String word = ActivityHelper.getWord(fragment.getLanguageWords().getPages().getProducts(), "remove_from_wishlist");
                callback_2.handleFunction(functionType_2, word);
            }
            FavoritesListViewModel viewModel = (FavoritesListViewModel) fragment.getViewModel();
            ArrayList<Favorite> favorites2 = viewModel.getFavorites();
            // Removes every entry that FavoriteIdMatcher accepts for favoriteId, then
            // notifyDataSetChanged redraws the whole list.
            CollectionUtils.removeAll(favorites2, new FavoriteIdMatcher(favoriteId));
            ((FavoritesListViewModel) fragment.getViewModel()).getAdapter().notifyDataSetChanged();
            PreferenceStore preferenceStore = new PreferenceStore();
            Context context = fragment.requireContext();
            AppHelpers.requireNonNullWithMessage(context, "requireContext()");
            ArrayList<Favorite> favorites3 = ((FavoritesListViewModel) fragment.getViewModel()).getFavorites();
            if (favorites3 == null) {
                favorites = null;
            } else {
                favorites = (ArrayList<Favorite>) favorites3;
            }
            // The list is saved after the removal, so the cache holds the edited list rather than
            // the one first loaded.
            preferenceStore.saveList(context, (ArrayList<Object>) (ArrayList) favorites, "favorites_api");
        } else {
            ResponseListModel responseListModel = (ResponseListModel) response.data;
            ArrayList data_2 = (responseListModel == null) ? null : responseListModel.getData();
            PreferenceStore preferenceStore_2 = new PreferenceStore();
            Context context_2 = fragment.requireContext();
            AppHelpers.requireNonNullWithMessage(context_2, "requireContext()");
            if (data_2 == null) {
                favorites = null;
            } else {
                favorites = (ArrayList<Favorite>) data_2;
            }
            // The list is cached before showFavorites runs, and a null data list is both stored
            // and passed on as null.
            preferenceStore_2.saveList(context_2, (ArrayList<Object>) (ArrayList) favorites, "favorites_api");
            fragment.showFavorites(data_2);
        }
    }
}
