/*
 * An abstract data binding that holds the product description block's views in final fields and
 * leaves the setters for the words and the product to a subclass. The included size table is
 * itself a SizeGuideBaseBinding. Alias getters return the same instances as the fields under the
 * names another class reads. The controler and product fields are plain public slots that this
 * class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.LanguageWords;
import com.elmerio.model.components.ProductDetails;
import com.elmerio.view.webVuw.ElmerioWebVuw;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base binding of view_description_product_details (the product description block with its
 * weight and size table, slogans and tags), with the views ProductDetailsBinding hands it.
 */
public abstract class ProductDetailsBindingBase extends ViewDataBinding {
    /**
     * Never assigned in this class, so it stays null until a subclass or a caller sets it.
     */
    public LanguageWords languageWords;
    public final ConstraintLayout weightSizeContainer;
    public final SizeGuideBaseBinding weightSizeTable;
    public final View lineBreaker;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvSlogs;
    public final RecyclerView rvTags;
    public final View separatorLine;
    public final View shadowView;
    public final ElmerioTextView detailsTitle;
    public final ElmerioTextView showMoreText;
    public final ElmerioWebVuw webView;
    public final ConstraintLayout contentContainer;
    public final View gradientView;
    /** The fragment, the product and the words ProductInfoInflater hands to this layout. */
    public com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment controler;
    public ProductDetails product;

    public LanguageWords getWords() { return languageWords; }
    /**
     * Goes through the abstract setLanguageWords rather than assigning the field, so whatever the
     * subclass does there also runs here; getWords only reads the field back.
     */
    public void setWords(LanguageWords words) { setLanguageWords(words); }

    // ProductInfoInflater reads these views under these names.
    public View getBackground() { return separatorLine; }
    /**
     * Each alias returns the same instance as its field, so a view set up through one name is the
     * one seen under the other; renaming a field means keeping its alias on the same view.
     */
    public ConstraintLayout getExtraSection() { return rootLayout; }
    public View getGiftBar() { return lineBreaker; }
    public ConstraintLayout getDescription() { return contentContainer; }
    public SizeGuideBaseBinding getContainer() { return weightSizeTable; }
    public RecyclerView getRvInstallments() { return rvSlogs; }

    public ProductDetailsBindingBase(Object bindingComponent, View root, ConstraintLayout weightSizeContainer,
            SizeGuideBaseBinding weightSizeTable, View lineBreaker, ConstraintLayout rootLayout, RecyclerView rvSlogs,
            RecyclerView rvTags, View separatorLine, View shadowView, ElmerioTextView detailsTitle,
            ElmerioTextView showMoreText, ElmerioWebVuw webView, ConstraintLayout contentContainer,
            View gradientView) {
        // One observed field: the included weight and size table.
        super(bindingComponent, root, 1);
        // The fields are final and set only here, so these views stay fixed for the life of the
        // binding.
        this.weightSizeContainer = weightSizeContainer;
        this.weightSizeTable = weightSizeTable;
        this.lineBreaker = lineBreaker;
        this.rootLayout = rootLayout;
        this.rvSlogs = rvSlogs;
        this.rvTags = rvTags;
        this.separatorLine = separatorLine;
        this.shadowView = shadowView;
        this.detailsTitle = detailsTitle;
        this.showMoreText = showMoreText;
        this.webView = webView;
        this.contentContainer = contentContainer;
        this.gradientView = gradientView;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    public abstract void setProductDetails(ProductDetails productDetails);
}
