/*
 * Binds the order details layout to the language words, an OrderDetailsViewModel and the view
 * model's loading LiveData. Each setter or LiveData change sets one bit in dirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The labels follow the words, the refresh state follows the loading value,
 * and the items list takes the adapter. The discount text gets its background only on a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import a0.ViewUtils;
import app.util.AppHelpers;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import adapters.TextBindingAdapter;
import adapters.ClickCommand;

public final class OrderDetailsBinding extends OrderDetailsFragmentBinding {

    /**
     * Maps ids to slots 6 to 17. The views this binding writes to sit in slots 1 to 5, found by
     * layout tags, with the root in slot 0.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.order_details_container, 6);
        VIEWS_WITH_IDS.put(R.id.tv_order_id, 7);
        VIEWS_WITH_IDS.put(R.id.tv_status, 8);
        VIEWS_WITH_IDS.put(R.id.tv_time, 9);
        VIEWS_WITH_IDS.put(R.id.view, 10);
        VIEWS_WITH_IDS.put(R.id.delivery_cost_view, 11);
        VIEWS_WITH_IDS.put(R.id.weight_view, 12);
        VIEWS_WITH_IDS.put(R.id.shipping_cost_view, 13);
        VIEWS_WITH_IDS.put(R.id.discounts_cost_view, 14);
        VIEWS_WITH_IDS.put(R.id.tax_cost_view, 15);
        VIEWS_WITH_IDS.put(R.id.sub_total_cost_view, 16);
        VIEWS_WITH_IDS.put(R.id.total_cost_view, 17);
    }

    public OrderDetailsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, VIEWS_WITH_IDS));
    }

    private OrderDetailsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
              (com.elmerio.widgets.ElmerioTextWithIconView) bindings[5],
              (com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView) bindings[11],
              (com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView) bindings[14],
              (androidx.recyclerview.widget.RecyclerView) bindings[4],
              (com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView) bindings[13],
              (com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView) bindings[16],
              (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1],
              (com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView) bindings[15],
              (com.elmerio.widgets.ElmerioTextView) bindings[2],
              (com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView) bindings[17],
              (com.elmerio.widgets.ElmerioTextWithIconView) bindings[7],
              (com.elmerio.widgets.ElmerioTextView) bindings[3],
              (com.elmerio.widgets.ElmerioTextView) bindings[8],
              (com.elmerio.widgets.ElmerioTextView) bindings[9],
              (com.elmerio.controller.fragments.sub.orderDetails.cells.PriceView) bindings[12]);
        this.discountTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemsRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.dateLabelView.setTag(null);
        this.productsLabelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; bit 3 alone still selects every branch, because each
                // mask in executeBindings includes 0x8.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter or LiveData change that
        // arrives while the views are being updated sets a fresh bit and causes another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageWords words = languageWords;
        OrderDetailsViewModel viewModel = this.viewModel;
        // 0xa covers bit 1 (languageWords) and bit 3 (invalidateAll). After setLanguageWords alone
        // the flags are 0x2, and 0x2 & 0xa is 2, so the labels update. 0x2 & 0xd and 0x2 & 0xc are
        // 0, so the loader and adapter are left alone.
        long dirtyFlagsOrder = dirtyFlags & 0xaL;
        java.lang.String valuesPagesRatingProducts;
        java.lang.String valuesPagesOrdersDate;
        ClickCommand viewModelAdapter = null;
        boolean viewModelLoading = false;

        if (dirtyFlagsOrder != 0) {
            LanguageWords.PagesWords pages;
            if (words != null) {
                // read languageWords.getPages()
                pages = words.getPages();
            } else {
                pages = null;
            }
            LanguageWords.ElmerioHashMap pagesRating;
            LanguageWords.ElmerioHashMap pagesOrders;
            if (pages != null) {
                // read languageWords.getPages().getRating()
                pagesRating = pages.getRating();
                // read languageWords.getPages().getOrders()
                pagesOrders = pages.getOrders();
            } else {
                pagesOrders = null;
                pagesRating = null;
            }
            // A null at words, pages, rating or orders leaves the label text null; otherwise the
            // keys "products" and "date" are looked up in those maps.
            valuesPagesRatingProducts = pagesRating != null ? pagesRating.get("products") : null;
            valuesPagesOrdersDate = pagesOrders != null ? pagesOrders.get("date") : null;
        } else {
            valuesPagesOrdersDate = null;
            valuesPagesRatingProducts = null;
        }
        // 0xd covers bits 0, 2 and 3, so the loading state is reread when the LiveData fires, the
        // view model is replaced or everything is invalidated.
        long dirtyFlagsLoadingLiveData = dirtyFlags & 0xdL;
        if (dirtyFlagsLoadingLiveData != 0) {
            LiveData viewModelLoadingLiveData;
            if (viewModel != null) {
                // read viewModel.loadingLiveData
                viewModelLoadingLiveData = viewModel.getLoadingLiveData();
            } else {
                viewModelLoadingLiveData = null;
            }
            // Registers local field 0 as an observer of the current LiveData, replacing any
            // earlier one, so later value changes arrive in onFieldChange with index 0. Passing
            // null drops the observation.
            updateLiveDataRegistration(0, viewModelLoadingLiveData);

            java.lang.Boolean viewModelLoadingValue;
            if (viewModelLoadingLiveData != null) {
                // read viewModel.loadingLiveData.getValue()
                viewModelLoadingValue = (java.lang.Boolean) viewModelLoadingLiveData.getValue();
            } else {
                viewModelLoadingValue = null;
            }
            // A missing view model, LiveData or value leaves viewModelLoading false, so false is
            // passed to setRefreshingState.
            if (viewModelLoadingValue != null) {
                viewModelLoading = viewModelLoadingValue;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.getAdapter();
            }
        }
        // Bit 3 is set only by invalidateAll, so the background is applied once per full
        // invalidation, including the constructor's, and not on ordinary variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            AppHelpers.applyRoundedBackground(this.discountTextView, ViewUtils.getBackgroundColor(), 0.0F, 0, 8.0F, 0.0F, 0.0F, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            AppHelpers.setRecyclerAdapter(this.itemsRecyclerView, viewModelAdapter);
        }
        if (dirtyFlagsLoadingLiveData != 0) {
            AppHelpers.setRefreshingState(this.refreshLayout, viewModelLoading);
        }
        if (dirtyFlagsOrder != 0) {
            TextBindingAdapter.setText(this.dateLabelView, valuesPagesOrdersDate);
            TextBindingAdapter.setText(this.productsLabelView, valuesPagesRatingProducts);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        boolean changed = false;
        // Only local field 0, the loading LiveData, is registered, so other indices are ignored.
        if (index != 0) {
            return false;
        }
        // Returning true makes the library schedule a rebind. With bit 0 set, only the refresh
        // state branch runs, since only mask 0xd contains it.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLanguageWords(LanguageWords words) {
        languageWords = words;
        synchronized(this) {
            // Bit 1 only; notifyPropertyChanged uses id 4, the same id setVariable maps to this
            // setter.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 is in masks 0xd and 0xc, so a new view model rereads both its LiveData and its
            // adapter.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.loadingLiveData
        flag 1 (0x2L): languageWords
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 4 and 13 are accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setLanguageWords((LanguageWords) variable);
        } else if (13 == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
