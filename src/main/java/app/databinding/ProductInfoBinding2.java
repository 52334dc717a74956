/*
 * Binds a product details layout to a product object and a view model. The product's name and
 * promotion subtitle go into two text views, the view model's image adapter goes into the slider
 * RecyclerView, and two layouts held in ViewStubProxy objects are bound once they exist. Setters
 * set bit 1 (product) or bit 2 (view model) and request a rebind, invalidateAll sets bit 4, and
 * executeBindings consumes the bits to update only the affected views. No LiveData is registered,
 * so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ImageSliderAdapter;
import adapters.TextBindingAdapter;
import app.util.AppHelpers;

import com.like.LikeButton;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.model.components.order.Promotion;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;

public final class ProductInfoBinding2 extends ProductDetailsBinding3 {
    /**
     * Id-to-slot map for views found by id; slot 8 (guideline) is mapped but not passed to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ProductInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 14-slot array; slots 10 and 11 hold ViewStub objects that the
        // constructor wraps in ViewStubProxy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ProductInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 holds the badge view; when present it is wrapped by
        // StatusPanelBinding.bindPromotion, otherwise null is passed.
        super(bindingComponent, root, (LikeButton) bindings[12], (LikeButton) bindings[13], (LinearLayout) bindings[2], (ImageView) bindings[9], (PagerIndicator) bindings[6], (RecyclerView) bindings[1], (ElmerioAutoTextSizeView) bindings[7], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4], bindings[5] != null ? StatusPanelBinding.bindPromotion((View) bindings[5]) : null, new ViewStubProxy((ViewStub) bindings[11]), new ViewStubProxy((ViewStub) bindings[10]));
        this.mDirtyFlags = -1;
        this.containerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        // Gives each stub proxy its parent binding, so a layout inflated from the stub later is
        // bound in the context of this binding.
        this.leftInclude.setContainingBinding(this);
        this.rightInclude.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation is bit 4, which each of the masks 5, 6 and 4 in executeBindings
            // contains.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so changes that arrive during the pass
            // are kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Product productDetails = this.mProductDetails;
        ProductInfoViewModel viewModel = this.mViewModel;
        boolean productDetailsPromotionSubTitleIsNull = false;
        ImageSliderAdapter viewModelSliderAdapter = null;
        String productDetailsName;
        String productDetailsPromotionSubTitle;
        // Mask 5 is bits 1 and 4. A null product or promotion leaves the name and subtitle null. A
        // null subtitle sets productDetailsPromotionSubTitleIsNull to true, and that flag later
        // goes to setViewSelected for oldPriceText.
        if ((5 & dirtyFlags) != 0) {
            Promotion productDetailsPromotion;
            if (productDetails != null) {
                productDetailsName = productDetails.getName();
                productDetailsPromotion = productDetails.getPromotion();
            } else {
                productDetailsPromotion = null;
                productDetailsName = null;
            }
            if (productDetailsPromotion != null) {
                productDetailsPromotionSubTitle = productDetailsPromotion.getSubTitle();
            } else {
                productDetailsPromotionSubTitle = null;
            }
            if (productDetailsPromotionSubTitle == null) {
                productDetailsPromotionSubTitleIsNull = true;
            }
        } else {
            productDetailsPromotionSubTitle = null;
            productDetailsName = null;
        }
        // Mask 6 is bits 2 and 4; with no view model the adapter stays null, and null is then
        // passed to setRecyclerAdapter.
        if ((6 & dirtyFlags) != 0 && viewModel != null) {
            viewModelSliderAdapter = viewModel.getImageAdapter();
        }
        // Bit 4 comes only from invalidateAll, so the container's white rounded background is
        // applied once per full refresh.
        if ((dirtyFlags & 4) != 0) {
            LinearLayout layout = this.containerLayout;
            AppHelpers.applyRoundedBackground(layout, ViewDataBinding.getColorFromResource(layout, R.color.white), 0.0f, 0, 0.0f, 16.0f, 16.0f, 0);
        }
        if ((6 & dirtyFlags) != 0) {
            AppHelpers.setRecyclerAdapter(this.recyclerView, viewModelSliderAdapter);
        }
        if ((5 & dirtyFlags) != 0) {
            // priceText receives the product name and oldPriceText the promotion subtitle, both
            // through TextBindingAdapter.setText.
            TextBindingAdapter.setText(this.priceText, productDetailsName);
            AppHelpers.setViewSelected(this.oldPriceText, productDetailsPromotionSubTitleIsNull);
            TextBindingAdapter.setText(this.oldPriceText, productDetailsPromotionSubTitle);
        }
        // getBinding stays null until the stub is inflated. Once it exists, each included binding
        // is executed on every pass, whatever the dirty bits.
        ViewDataBinding viewDataBinding = this.leftInclude.getBinding();
        if (viewDataBinding != null) {
            executeBindingsOn(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.rightInclude.getBinding();
        if (viewDataBinding2 != null) {
            executeBindingsOn(viewDataBinding2);
        }
    }

    @Override
    public void setProductDetails(ProductDetails productDetails) {
        this.mProductDetails = productDetails;
        synchronized (this) {
            // Bit 1 makes executeBindings recompute the name and promotion texts; 10 is the id
            // setVariable accepts for product details.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProductInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes executeBindings fetch the image adapter again from the new view model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateLiveDataRegistration here, so no field change can
        // mark this binding dirty.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_badges, 5);
        sViewsWithIds.put(R.id.pager_indicator, 6);
        sViewsWithIds.put(R.id.tv_calories, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.iv_brand, 9);
        sViewsWithIds.put(R.id.view_product_info, 10);
        sViewsWithIds.put(R.id.view_description_product_details, 11);
        sViewsWithIds.put(R.id.btn_like_product, 12);
        sViewsWithIds.put(R.id.btn_share, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 10 and 13 map to the two setters; any other id returns false.
        if (10 == variableId) {
            setProductDetails((ProductDetails) variable);
        } else if (13 == variableId) {
            setViewModel((ProductInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
