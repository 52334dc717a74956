package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base of the weight and size-guide table binding (view_weight_and_size_table): the separator, the
 * three texts taken from languageWords.pages.products and the weight value.
 */
public abstract class SizeGuideBaseBinding extends ViewDataBinding {
    public final View separatorLineBetweenWeightAndSizeTable;
    public final ElmerioTextView sizeGuidesText;
    public final ElmerioTextView showSizeGuidesText;
    public final ElmerioTextView weightText;
    public final ElmerioTextView tvWeight;
    public LanguageWords mLanguageWords;

    public SizeGuideBaseBinding(Object bindingComponent, View root, View separatorLine, ElmerioTextView sizeGuidesText,
            ElmerioTextView showSizeGuidesText, ElmerioTextView weightText, ElmerioTextView tvWeight) {
        super(bindingComponent, root, 0);
        this.separatorLineBetweenWeightAndSizeTable = separatorLine;
        this.sizeGuidesText = sizeGuidesText;
        this.showSizeGuidesText = showSizeGuidesText;
        this.weightText = weightText;
        this.tvWeight = tvWeight;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);
}
