/*
 * Fills the product details section from two variables, the ProductDetails model and the
 * LanguageWords texts. Each setter stores its value, ORs in a dirty bit and requests a rebind.
 * executeBindings reads and clears the bits under a lock, then recomputes only what the set bits
 * touch. The product bit drives the visibility flags and the rating, the words bit drives the tax
 * label text, and the stock and sold texts need both. Bit 4, set by invalidateAll, runs every
 * branch and also paints the tax label's rounded background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.widgets.ElmerioTextView;

import adapters.TextBindingAdapter;
import helpers.ActivityHelper;
import app.util.AppHelpers;

import java.util.Locale;

public final class ProductDetailsBinding5 extends ProductDetailsBinding4 {
    /**
     * Only slots 7 to 10 are listed by id. Slots 0 to 6 are missing, so those views are matched by
     * tag, and the constructor clears their tags.
     */
    public static final SparseIntArray viewIndices;
    // Pending changes: 1 = product details, 2 = words, 4 = full rebind.
    public long dirtyFlags;

    public ProductDetailsBinding5(DataBindingComponent bindingComponent, View root) {
        // 11 slots, 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndices));
    }

    private ProductDetailsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[5], (SimpleRatingBar) bindings[3], (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[6]);
        // invalidateAll at the end of the constructor overwrites this with 4 before any pass reads
        // it.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[7];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[10];
        this.mContentView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.ratingBar.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.discountView.setTag((Object) null);
        this.stockView.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndices = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout, 7);
        sparseIntArray.put(R.id.tv_price, 8);
        sparseIntArray.put(R.id.tv_previous_price, 9);
        sparseIntArray.put(R.id.constraintLayout3, 10);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        // Snapshots and clears the bits under the lock. A setter that runs during this pass then
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetails productDetails = this.mProductDetails;
        LanguageWords words = this.mWords;
        // Stays false unless the product mask is set and both the rating container and the sold
        // quantity are hidden.
        boolean hideContentView = false;
        String remainingQuantityText;
        String soldText;
        String includedTaxText;
        boolean hideRemainingQuantity;
        boolean hideIncludedTax;
        String ratingText;
        float ratingValue;
        boolean hideRatingContainer;
        boolean hideSoldQuantity;
        // Mask 7 means any of the product (1), words (2) or full (4) bits. With none set, every
        // value takes the defaults in the final else.
        if ((dirtyFlags2 & 7L) != 0L) {
            Integer soldQuantity;
            Integer remainingQuantity;
            // A null model leaves both counts null, and they still reach the text building below.
            if (productDetails != null) {
                soldQuantity = productDetails.getSoldQuantity();
                remainingQuantity = productDetails.getQuantity();
            } else {
                soldQuantity = null;
                remainingQuantity = null;
            }
            LanguageWords.MobileApp mobileApp;
            LanguageWords.PagesWords pagesWords;
            if (words != null) {
                mobileApp = words.getMobileApp();
                pagesWords = words.getPages();
            } else {
                pagesWords = null;
                mobileApp = null;
            }
            LanguageWords.ElmerioHashMap strings = mobileApp != null ? mobileApp.getStrings() : null;
            LanguageWords.ElmerioHashMap products = pagesWords != null ? pagesWords.getProducts() : null;
            // A null words object, or any missing level under it, yields null labels instead of
            // throwing.
            String stockText = strings != null ? strings.get("remaining_quantity") : null;
            String soldLabel;
            String soldTimes;
            if (products != null) {
                soldLabel = products.get("sold");
                soldTimes = products.get("sold_times");
            } else {
                soldTimes = null;
                soldLabel = null;
            }
            String stockPrefix = android.support.v4.media.ValueHelpers.concat2(stockText, " ");
            String soldPrefix = android.support.v4.media.ValueHelpers.concat2(soldLabel, " ");
            String soldTimesText = ActivityHelper.formatSoldTimes(soldTimes, soldQuantity);
            // This is plain string concatenation. With a prefix of "Remaining " and a quantity of
            // 3 the text is "Remaining 3", and a null quantity is appended as the letters null.
            remainingQuantityText = stockPrefix + remainingQuantity;
            soldText = android.support.v4.media.ValueHelpers.concat2(soldPrefix, soldTimesText);
            // The tax label text depends only on words, so it is read only when the words or full
            // bit is set. Otherwise it stays null, and titleView's text is not written below.
            if ((dirtyFlags2 & 6L) != 0L) {
                LanguageWords.ElmerioHashMap cart = pagesWords != null ? pagesWords.getCart() : null;
                includedTaxText = cart != null ? cart.get("prices_taxed") : null;
            } else {
                includedTaxText = null;
            }
            // Product-driven values are recomputed only when the product or full bit is set.
            if ((dirtyFlags2 & 5L) != 0L) {
                Boolean includedTax;
                ProductDetails.Rating rating;
                if (productDetails != null) {
                    includedTax = productDetails.getIncludedTax();
                    hideSoldQuantity = productDetails.hideSoldQuantityView();
                    rating = productDetails.getRating();
                    hideRatingContainer = productDetails.hideRatingContainer();
                    hideRemainingQuantity = productDetails.hideRemainingQuantity();
                } else {
                    hideRemainingQuantity = false;
                    includedTax = null;
                    hideSoldQuantity = false;
                    rating = null;
                    hideRatingContainer = false;
                }
                if ((dirtyFlags2 & 5L) != 0L) {
                    dirtyFlags2 |= hideRatingContainer ? 16L : 8L;
                }
                // safeUnbox turns a null Boolean into false, so a missing includedTax hides the
                // tax label.
                boolean hasTax = ViewDataBinding.safeUnbox(includedTax);
                Float rate;
                if (rating != null) {
                    rate = rating.getRate();
                } else {
                    rate = null;
                }
                // The tax label shows only when the product reports that tax is included.
                hideIncludedTax = !hasTax;
                // A missing rating object or a null rate gives the bar 0.
                if (rate == null) {
                    ratingValue = 0.0f;
                } else {
                    ratingValue = rate.floatValue();
                }
                // Formats with two decimals using English digits, whatever the device locale, so
                // 4.5 becomes "4.50". A null rate is printed as "null".
                ratingText = String.format(Locale.ENGLISH, "%.2f", rate);
            } else {
                // Without the product or full bit these are defaults only. The views that use them
                // are guarded by the same mask below, so they are not written.
                hideRemainingQuantity = false;
                hideIncludedTax = false;
                ratingText = null;
                ratingValue = 0.0f;
                hideRatingContainer = false;
                hideSoldQuantity = false;
            }
        } else {
            // No bits are set, so all outputs take defaults, and each write below is skipped.
            hideRemainingQuantity = false;
            hideSoldQuantity = false;
            hideIncludedTax = false;
            hideRatingContainer = false;
            remainingQuantityText = null;
            ratingValue = 0.0f;
            soldText = null;
            ratingText = null;
            includedTaxText = null;
        }
        if ((dirtyFlags2 & 5L) != 0L) {
            // The content view is hidden only when both the rating and the sold quantity are hidden.
            if (hideRatingContainer) {
                hideContentView = hideSoldQuantity;
            }
        } else {
            hideContentView = false;
        }
        // Visibility and rating writes share mask 5 with the values computed above, so the
        // defaults from the else branches are never applied to views.
        if ((dirtyFlags2 & 5L) != 0L) {
            AppHelpers.setHidden(this.mContentView, hideContentView);
            AppHelpers.setHidden(this.ratingBar, hideRatingContainer);
            AppHelpers.setRatingValue(this.ratingBar, ratingValue);
            // titleView holds the tax label: its visibility comes from the product and its text
            // from words.
            AppHelpers.setHidden(this.titleView, hideIncludedTax);
            // discountView shows the formatted rating and hides together with the rating bar.
            AppHelpers.setHidden(this.discountView, hideRatingContainer);
            TextBindingAdapter.setText(this.discountView, ratingText);
            AppHelpers.setHidden(this.stockView, hideRemainingQuantity);
            AppHelpers.setHidden(this.descriptionView, hideSoldQuantity);
        }
        // This is the only write the words bit alone triggers besides the stock and sold texts.
        if ((dirtyFlags2 & 6L) != 0L) {
            TextBindingAdapter.setText(this.titleView, includedTaxText);
        }
        // Runs only on a full rebind, so the background is set after construction or invalidateAll
        // and not on each variable change.
        if ((4L & dirtyFlags2) != 0L) {
            AppHelpers.applyRoundedBackground(this.titleView, ViewDataBinding.getColorFromResource(this.titleView, R.color.lighter_border), 0.0f, 0, 16.0f, 0.0f, 0.0f, 0);
        }
        // The stock and sold texts mix product counts with words, so any bit refreshes them.
        if ((dirtyFlags2 & 7L) != 0L) {
            TextBindingAdapter.setText(this.stockView, remainingQuantityText);
            TextBindingAdapter.setText(this.descriptionView, soldText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only bit 4. Every mask in executeBindings includes that bit, so the next pass
     * recomputes everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the words before marking bit 2, so the next executeBindings reads the new value.
     * Property id 4 is also the id setVariable routes here.
     */
    @Override
    public final void setWords(LanguageWords Words) {
        this.mWords = Words;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Marks bit 1 and notifies property id 10, the id setVariable maps to this setter.
     */
    @Override
    public final void setProductDetails(ProductDetails ProductDetails) {
        this.mProductDetails = ProductDetails;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    /**
     * Only ids 4 and 10 return true. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else if (10 == variableId) {
            setProductDetails((ProductDetails) variable);
        } else {
            return false;
        }
        return true;
    }
}
