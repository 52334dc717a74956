/*
 * Binds the empty state of a favorites list screen to LanguageWords. The profile page's
 * "wishlist_placeholder" word becomes the empty-state message, and the categories page's
 * "no_products" word becomes its title. The constructor maps four slots, with the swipe-refresh
 * container and the RecyclerView as id-only views, then clears tags on the empty-state and loading
 * views. It registers itself on the root and calls invalidateAll, so the first pass sets both
 * texts. Only executeBindings touches the views; the setter just records the words, sets a flag
 * and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

import app.util.AppHelpers;

public final class FavoritesBinding extends BaseEmptyListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are id-only, slot 1 is the empty-state view, and slot 0 is the loading
        // view that is also the root.
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.rv_favorites, 3);
    }

    public FavoritesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FavoritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.elmerio.view.emptyStateView.EmptyStateView) bindings[1]
                , (com.elmerio.view.ConstraintLoadingView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                );
        this.emptyState.setTag(null);
        this.loadingView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There is no 0x2-only step, so the bit serves only to make the 0x3 blocks run on
                // a full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords) {
        // The words are stored before the flag is set, so the scheduled pass reads them.
        super.languageWords = LanguageWords;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String shareCategoryTextAWords = null;
        java.lang.String emptyWishlistPlaceholderTextAWords = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap CategoriesPWords = null;
        com.elmerio.model.LanguageWords.PagesWords PagesWords = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap ProfilePWords = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setter that races this pass sets a fresh
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.elmerio.model.LanguageWords LanguageWords = super.languageWords;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null languageWords or Pages, both strings stay null; the message then
                // becomes empty below, while the title is passed on as null.
                if (LanguageWords != null) {
                    // read languageWords.getPages()
                    PagesWords = LanguageWords.getPages();
                }

                // Categories and Profile are looked up separately, so one can be missing while the
                // other still supplies its word.
                if (PagesWords != null) {
                    // read languageWords.Pages.getCategories()
                    CategoriesPWords = PagesWords.getCategories();
                    // read languageWords.Pages.getProfile()
                    ProfilePWords = PagesWords.getProfile();
                }

                if (CategoriesPWords != null) {
                    // read languageWords.Pages.Categories.get("no_products")
                    shareCategoryTextAWords = CategoriesPWords.get("no_products");
                }
                if (ProfilePWords != null) {
                    // read languageWords.Pages.Profile.get("wishlist_placeholder")
                    emptyWishlistPlaceholderTextAWords = ProfilePWords.get("wishlist_placeholder");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view is read into a local once and checked before the message is set on it.
            com.elmerio.view.emptyStateView.EmptyStateView emptyStateView = this.emptyState;
            AppHelpers.checkNotNull(emptyStateView, "view");
            // The message must be non-null here, so languageWords with no profile
            // "wishlist_placeholder" entry falls back to an empty message.
            if (emptyWishlistPlaceholderTextAWords == null) {
                emptyWishlistPlaceholderTextAWords = "";
            }
            AppHelpers.checkNotNull(emptyWishlistPlaceholderTextAWords, "message");
            emptyStateView.setTextMessage(emptyWishlistPlaceholderTextAWords);
            // The title is passed exactly as read, so it is null when the categories word is
            // missing.
            AppHelpers.setEmptyTitle(this.emptyState, shareCategoryTextAWords);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languageWords
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted, and any other id returns false.
        if (4 == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
