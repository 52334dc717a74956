/*
 * Binds one product rating row from two variables. RatingProductModel supplies the product name,
 * thumbnail, stored feedback text and star value, and LanguageWords supplies the comment hint.
 * Each variable owns a dirty bit: ratingProduct 0x1 and languageWords 0x2, while invalidateAll
 * owns 0x4. executeBindings masks with 0x5 for product work and 0x6 for hint work, so changing one
 * variable leaves the other's views alone. Bit 0x4 reaches every block on the first pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;

import adapters.TextBindingAdapter;
import extensions.LazyExtensions;
import app.util.AppHelpers;

public final class ProductRatingBinding2 extends ProductRatingBinding  {

    /**
     * Slots 5 and 6 are found by id. Slots 1 to 4 are found by tag, and slot 0 is the root
     * ConstraintLayout: seven slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rating_expression, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }

    public ProductRatingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProductRatingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.elmerio.widgets.ElmerioEditText) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[3]
            , (com.elmerio.widgets.ElmerioTextView) bindings[2]
            , (com.elmerio.widgets.ElmerioTextView) bindings[5]
            );
        // Clears the lookup tags of the tag-located views, including the root cast from slot 0.
        this.commentInput.setTag(null);
        this.productImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.ratingBar.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both the 0x5 and 0x6 masks contain it, so the first
                // pass runs every block.
                mDirtyFlags = 0x4L;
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
    public final void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords) {
        this.languageWords = LanguageWords;
        synchronized(this) {
            // Raises bit 0x2 and notifies id 4. With flags 0x2, 0x2 & 0x5 is 0, so the product
            // views are not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setRatingProduct(com.elmerio.model.OrderDetailsRating.RatingProductModel RatingProduct) {
        this.ratingProduct = RatingProduct;
        synchronized(this) {
            // Raises bit 0x1 and notifies id 6. With flags 0x1, 0x1 & 0x6 is 0, so the hint and
            // the background are skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter during this pass re-arms its
        // bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ratingProduct.product
        com.elmerio.model.components.Product ratingProductProduct = null;
        // ratingProduct != null
        boolean ratingProductJavaLangObjectNull = false;
        // ratingProduct.product.name
        java.lang.String ratingProductProductName = null;
        // ratingProduct.feedback
        com.elmerio.model.OrderDetailsRating.Feedback ratingProductFeedback = null;
        // ratingProduct.product.thumbnail
        java.lang.String ratingProductProductThumbnail = null;
        // languageWords.pages.rating.get("write_product_rate")
        java.lang.String languageWordsPagesRatingGetWriteProductRateLanguageWordsPagesRatingGet1 = null;
        // languageWords.pages.rating
        com.elmerio.model.LanguageWords.ElmerioHashMap languageWordsPagesRating = null;
        // languageWords.pages
        com.elmerio.model.LanguageWords.PagesWords languageWordsPages = null;
        // languageWords
        com.elmerio.model.LanguageWords languageWords = this.languageWords;
        // languageWords != null
        boolean languageWordsJavaLangObjectNull = false;
        // ratingProduct.feedback.content
        java.lang.String ratingProductFeedbackContent = null;
        // ratingProduct
        com.elmerio.model.OrderDetailsRating.RatingProductModel ratingProduct = this.ratingProduct;
        // ratingProduct.feedback.rating
        float ratingProductFeedbackRating = 0f;

        // A null ratingProduct, product or feedback leaves the strings null and the rating at 0f,
        // and these values are still pushed to the views below. For example, a product with no
        // feedback shows its name and image with a null comment and a 0f rating.
        if ((dirtyFlags & 0x5L) != 0) {
            ratingProductJavaLangObjectNull = (ratingProduct) != (null);
            if (ratingProductJavaLangObjectNull) {


                ratingProductProduct = ratingProduct.getProduct();
                ratingProductFeedback = ratingProduct.getFeedback();
            }

            if (ratingProductProduct != null) {
                // read ratingProduct.product.name
                ratingProductProductName = ratingProductProduct.getName();
                // read ratingProduct.product.thumbnail
                ratingProductProductThumbnail = ratingProductProduct.getThumbnail();
            }
            if (ratingProductFeedback != null) {
                // read ratingProduct.feedback.content
                ratingProductFeedbackContent = ratingProductFeedback.getContent();
                // read ratingProduct.feedback.rating
                ratingProductFeedbackRating = ratingProductFeedback.getRating();
            }
        }
        // Follows languageWords, then pages, then rating, then the 'write_product_rate' key,
        // stopping with null at the first missing link.
        if ((dirtyFlags & 0x6L) != 0) {
            languageWordsJavaLangObjectNull = (languageWords) != (null);
            if (languageWordsJavaLangObjectNull) {


                languageWordsPages = languageWords.getPages();
            }

            if (languageWordsPages != null) {
                // read languageWords.pages.rating
                languageWordsPagesRating = languageWordsPages.getRating();
            }


            if (languageWordsPagesRating != null) {
                // read languageWords.pages.rating.get("write_product_rate")
                languageWordsPagesRatingGetWriteProductRateLanguageWordsPagesRatingGet1 = languageWordsPagesRating.get("write_product_rate");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The hint is set directly on the view, not through an adapter, so a null string goes
            // straight to setHint.
            this.commentInput.setHint(languageWordsPagesRatingGetWriteProductRateLanguageWordsPagesRatingGet1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Writes the stored feedback content into the comment input itself. Any rebind on bit
            // 0x1 or 0x4 therefore replaces the field's current text.
            TextBindingAdapter.setText(this.commentInput, ratingProductFeedbackContent);
            // Passes the thumbnail URL string and the placeholder drawable, resolved from the
            // image view's own context, to AppHelpers.loadImageInto.
            AppHelpers.loadImageInto(this.productImage, ratingProductProductThumbnail, LazyExtensions.getDrawable(this.productImage.getContext(), com.elmerio.filahah.R.drawable.placeholder), 0);
            AppHelpers.setRatingValue(this.ratingBar, ratingProductFeedbackRating);
            TextBindingAdapter.setText(this.titleText, ratingProductProductName);
        }
        // Only invalidateAll's bit repaints the comment box: a white fill with 1f and a
        // light_border color.
        if ((dirtyFlags & 0x4L) != 0) {

            int viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRWhite1 = ViewDataBinding.getColorFromResource(commentInput, R.color.white);
            int viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRLight_border2 = ViewDataBinding.getColorFromResource(commentInput, R.color.light_border);
            AppHelpers.applyRoundedBackground(this.commentInput, viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRWhite1, 1f, viewDataBindingGetRootObjectDataBindingCommonExtensionsGetColorFromResourceViewRootRLight_border2, 8f, 0f, 0f, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingProduct
        flag 1 (0x2L): languageWords
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 routes to setLanguageWords and id 6 to setRatingProduct; any other id returns
        // false.
        if (4 == variableId) {
            setLanguageWords((com.elmerio.model.LanguageWords) variable);
        } else if (6 == variableId) {
            setRatingProduct((com.elmerio.model.OrderDetailsRating.RatingProductModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
