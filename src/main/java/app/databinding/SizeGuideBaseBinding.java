/*
 * An abstract data binding that holds the weight and size-guide table's views. It leaves
 * setLanguageWords to a subclass and exposes three of the views again under other getter names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Abstract base of the weight and size-guide table binding (view_weight_and_size_table), which
 * SizeGuideBinding fills.
 */
public abstract class SizeGuideBaseBinding extends ViewDataBinding {
    public final View divider;
    public final ElmerioTextView sizeGuidesText;
    public final ElmerioTextView weightText;
    public final ElmerioTextView showSizeGuidesText;
    public final ElmerioTextView weight;
    /**
     * Never assigned in this class; it holds whatever a subclass or a caller puts there.
     */
    public LanguageWords mLanguageWords;

    public SizeGuideBaseBinding(Object bindingComponent, View root, View divider, ElmerioTextView sizeGuidesText,
            ElmerioTextView weightText, ElmerioTextView showSizeGuidesText, ElmerioTextView weight) {
        // Registers no local observable fields, so no field change can trigger a rebind of this
        // binding.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.sizeGuidesText = sizeGuidesText;
        this.weightText = weightText;
        this.showSizeGuidesText = showSizeGuidesText;
        this.weight = weight;
    }

    public abstract void setLanguageWords(LanguageWords languageWords);

    // ProductInfoInflater reads the size-guide title, its tappable box and the weight label under these names.
    public ElmerioTextView getTvSizeGuide() { return sizeGuidesText; }
    /**
     * getBoxSection returns showSizeGuidesText while getTvSizeGuide returns sizeGuidesText; both
     * return the field instances themselves.
     */
    public ElmerioTextView getBoxSection() { return showSizeGuidesText; }
    public ElmerioTextView getWeightGroup() { return weightText; }
}
