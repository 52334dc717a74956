/*
 * Holds the three views of the brand info layout for concrete bindings, and inflates that layout
 * through DataBindingUtil, which returns the concrete binding the library has for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BrandBaseBinding extends ViewDataBinding {
    public static BrandBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.view_brand_info, root, attachToRoot);
    }

    public static final int NO_ID = 0;

    public final android.widget.ImageView ivBrandBanner;
    public final android.widget.ImageView ivBrandLogo;
    public final com.elmerio.widgets.ElmerioTextView tvBrandDescription;

    public BrandBaseBinding(final Object bindingComponent, final View root_,
        final android.widget.ImageView ivBrandBanner,
        final android.widget.ImageView ivBrandLogo,
        final com.elmerio.widgets.ElmerioTextView tvBrandDescription) {
        // The final 0 tells ViewDataBinding that no observable fields are tracked, so these views
        // change only through direct access.
        super(bindingComponent, root_, 0);
        this.ivBrandBanner = ivBrandBanner;
        this.ivBrandLogo = ivBrandLogo;
        this.tvBrandDescription = tvBrandDescription;
    }


}
