/*
 * Reacts to a radio check by finding the option value that matches it and moving the selection
 * there. Mode 0 serves a ProductOptionRadioView with its ProductOption as owner. Other modes serve
 * a RadioGroup owned by a SelectOptionBottomSheetFragment. Both paths follow the same order: check
 * the button, match the value by id, clear the previous value's selection, set the new one, call
 * the callback with (new, previous), and finally store the new value as the previous one.
 */
package app.productoptions;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.functions.Function2;
import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment;
import com.elmerio.model.components.ProductOption;

public final class OptionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final LinearLayout layout;
    public final Object owner;

    public OptionCheckListener(LinearLayout linearLayout, Object owner, int mode) {
        this.mode = mode;
        this.layout = linearLayout;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.mode) {
            default: {
                // Outside mode 0 the layout must be a RadioGroup and the owner the sheet fragment,
                // or these casts throw.
                RadioGroup group = (RadioGroup) this.layout;
                SelectOptionBottomSheetFragment fragment = (SelectOptionBottomSheetFragment) this.owner;
                RadioButton button = group.findViewById(checkedId);
                if (button != null) {
                    // Explicitly checks the button the group reported, so the view state matches
                    // the selection that follows.
                    button.setChecked(true);
                }
                ProductOption.OptionValue value = null;
                Iterable values = fragment.getOption().getValues();
                if (values != null) {
                    // the checked view id is the id of the option value
                    for (Object candidate : values) {
                        Long id = ((ProductOption.OptionValue) candidate).getId();
                        // For example, checkedId 42 matches the value whose id is 42L. Values with
                        // a null id never match, and when ids repeat the first match wins.
                        if (id != null && id.longValue() == checkedId) {
                            value = (ProductOption.OptionValue) candidate;
                            break;
                        }
                    }
                }
                // When no value matches, nothing changes and the callback is not called.
                if (value != null) {
                    // Assumes the fragment already holds a previous item, since it is used without
                    // a null check.
                    fragment.getOldItem().setSelected(false);
                    value.setSelected(true);
                    Function2 callback = fragment.getOnOptionChanged();
                    if (callback != null) {
                        // The previous item is passed before setOldItem replaces it, so the
                        // callback sees both old and new.
                        callback.invoke(value, fragment.getOldItem());
                    }
                    fragment.setOldItem(value);
                }
                break;
            }
            case 0: {
                ProductOptionRadioView view = (ProductOptionRadioView) this.layout;
                ProductOption item = (ProductOption) this.owner;
                RadioButton button = view.findViewById(checkedId);
                if (button != null) {
                    button.setChecked(true);
                }
                ProductOption.OptionValue value = null;
                Iterable values = item.getValues();
                if (values != null) {
                    // the checked view id is the id of the option value
                    for (Object candidate : values) {
                        Long id = ((ProductOption.OptionValue) candidate).getId();
                        if (id != null && id.longValue() == checkedId) {
                            value = (ProductOption.OptionValue) candidate;
                            break;
                        }
                    }
                }
                if (value != null) {
                    // Assumes the view already holds a placeholder value, since it is deselected
                    // without a null check.
                    view.getPlaceholderValue$app_automation_appRelease().setSelected(false);
                    value.setSelected(true);
                    Function2 callback = view.getOnItemClick$app_automation_appRelease();
                    if (callback != null) {
                        callback.invoke(value, view.getPlaceholderValue$app_automation_appRelease());
                    }
                    // Stored last, so the next check can deselect this value and report it as the
                    // previous one.
                    view.setPlaceholderValue$app_automation_appRelease(value);
                }
            }
        }
    }
}
