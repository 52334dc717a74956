/*
 * Base for option adapters: it holds the chosen value, the values listed and a callback that
 * subclasses invoke with the new value and then the previous one.
 */
package app.optionselection;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.model.components.ProductOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The option adapter that the second branch of app.options.OptionValueClickListener serves: the chosen
 * value, the listed options and the callback told of a new choice (new value, then the previous one).
 */
public abstract class OptionSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ProductOption.OptionValue selectedValue;
    public List<ProductOption.OptionValue> options = new ArrayList<>();
    /**
     * Left null until it is assigned; nothing here sets it.
     */
    public Function2<ProductOption.OptionValue, ProductOption.OptionValue, Unit> onItemSelected;
}
