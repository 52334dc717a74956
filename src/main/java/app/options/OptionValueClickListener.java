/*
 * Handles a tap on one option value in either of two list adapters, chosen by the action code: 0
 * casts the adapter to OptionValueAdapter, and any other value casts it to OptionSelectionAdapter.
 * Both branches pass the new and previous selection to the adapter's click callback, then store
 * the new value as the selection. Neither branch does anything when the tapped value is already
 * the selected one.
 */
package app.options;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import app.optionselection.OptionSelectionAdapter;

import com.elmerio.model.components.ProductOption;

import app.util.AppHelpers;

public final class OptionValueClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final ProductOption.OptionValue value;
    public final int position;

    /**
     * The position is the index of the tapped value in the adapter's list; note that the argument
     * order puts position before the action code.
     */
    public OptionValueClickListener(RecyclerView.Adapter adapter, ProductOption.OptionValue optionValue, int i, int i2) {
        this.action = i2;
        this.adapter = adapter;
        this.value = optionValue;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        RecyclerView.Adapter adapter = this.adapter;
        ProductOption.OptionValue optionValue = this.value;
        int i2 = this.position;
        switch (i) {
            case 0:
                OptionValueAdapter optionValueAdapter = (OptionValueAdapter) adapter;
                AppHelpers.checkNotNullParam(optionValueAdapter, "this$0");
                AppHelpers.checkNotNullParam(optionValue, "$newItem");
                // The tap is ignored only when the value equals the current selection and the row
                // at this position is already flagged selected. Because of the short-circuit, the
                // list lookup runs only in the equal case. Example: with selection A, a tap on B
                // gives callback(B, A) and then selection B.
                if (!AppHelpers.equalsSafe(optionValueAdapter.getSelected(), optionValue) || !optionValueAdapter.getValues().get(i2).isSelected()) {
                    Function2 callback = optionValueAdapter.getOnItemClick();
                    if (callback != null) {
                        // The callback is invoked before the selection changes, so its second
                        // argument is still the previous value.
                        callback.invoke(optionValue, optionValueAdapter.getSelected());
                    }
                    optionValueAdapter.setSelected(optionValue);
                    return;
                }
                return;
            default:
                // The cast assumes the constructor was given an OptionSelectionAdapter whenever
                // the action is not 0; any other adapter type throws ClassCastException.
                OptionSelectionAdapter optionSelectionAdapter = (OptionSelectionAdapter) adapter;
                AppHelpers.checkNotNullParam(optionSelectionAdapter, "this$0");
                AppHelpers.checkNotNullParam(optionValue, "$newItem");
                if (!AppHelpers.equalsSafe(optionSelectionAdapter.selectedValue, optionValue) || !optionSelectionAdapter.options.get(i2).isSelected()) {
                    Function2 callback2 = optionSelectionAdapter.onItemSelected;
                    if (callback2 != null) {
                        callback2.invoke(optionValue, optionSelectionAdapter.selectedValue);
                    }
                    // Here the field is written directly rather than through a setter as in the
                    // first branch.
                    optionSelectionAdapter.selectedValue = optionValue;
                    return;
                }
                return;
        }
    }
}
