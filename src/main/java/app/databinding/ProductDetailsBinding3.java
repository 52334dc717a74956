/*
 * Abstract binding base for the product info layout. It holds the favorite and like buttons, the
 * brand image, pager indicator, image list, and the title and price texts, along with a nested
 * status panel binding and two view-stub proxies. Subclasses supply every view through the
 * constructor and implement the two setters for the view model and the product details. Only the
 * product details have a getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoViewModel;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;
import com.elmerio.widgets.ElmerioAutoTextSizeView;
import com.elmerio.widgets.ElmerioTextView;

public abstract class ProductDetailsBinding3 extends ViewDataBinding {
    public static ProductDetailsBinding3 inflate(android.view.LayoutInflater inflater) {
        // Inflates fragment_product_info without a parent, so the caller must attach the root view
        // itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_product_info, null, false);
    }
    public static final int NO_DIRTY_FLAGS = 0;
    @NonNull
    public final com.like.LikeButton favoriteButton;
    @NonNull
    public final com.like.LikeButton likeButton;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ImageView ivBrand;
    @NonNull
    public final PagerIndicator pagerIndicator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ElmerioAutoTextSizeView titleText;
    @NonNull
    public final ElmerioTextView priceText;
    @NonNull
    public final ElmerioTextView oldPriceText;
    @Bindable
    public ProductInfoViewModel mViewModel;
    @Bindable
    public ProductDetails mProductDetails;
    /**
     * Binding of an included layout, kept as its own binding object whose views are reached
     * through it.
     */
    @NonNull
    public final StatusPanelBinding summaryBinding;
    /**
     * A ViewStubProxy wraps a ViewStub whose layout is inflated only when the stub is inflated, so
     * the proxy's view and binding are absent until then.
     */
    @NonNull
    public final ViewStubProxy leftInclude;
    @NonNull
    public final ViewStubProxy rightInclude;

    public ProductDetailsBinding3(Object bindingComponent, View root, com.like.LikeButton favoriteButton,
                                     com.like.LikeButton likeButton, LinearLayout containerLayout, ImageView ivBrand,
                                     PagerIndicator pagerIndicator, RecyclerView recyclerView, ElmerioAutoTextSizeView titleText,
                                     ElmerioTextView priceText, ElmerioTextView oldPriceText,StatusPanelBinding summaryBinding,
                                     ViewStubProxy leftInclude,
                                     ViewStubProxy rightInclude){
        // Passes zero local field slots, so this base tracks no observable values.
        super(bindingComponent, root, 0);
        this.favoriteButton = favoriteButton;
        this.likeButton = likeButton;
        this.containerLayout = containerLayout;
        this.ivBrand = ivBrand;
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.summaryBinding = summaryBinding;
        this.leftInclude = leftInclude;
        this.rightInclude = rightInclude;

    }

    /** The fragment that handles this layout's clicks; set by ProductInfoFragment. */
    public com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment listener;

    public abstract void setViewModel(@Nullable ProductInfoViewModel viewModel);

    /**
     * Abstract, so how the product details reach the views is up to the subclass;
     * getProductDetails() returns mProductDetails as the subclass assigned it.
     */
    public abstract void setProductDetails(@Nullable ProductDetails productDetails);

    public ProductDetails getProductDetails() {
        return mProductDetails;
    }
}
