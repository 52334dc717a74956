/*
 * One click listener class serves four unrelated buttons. It picks its behaviour from an integer
 * action code fixed at construction, then casts its three untyped references to the types that
 * action expects. Action 0 closes an ad and hides its container. Action 1 toggles the assistant
 * bar and the search button glyph in the main activity. Action 2 and every other code open the
 * option-selection bottom sheet for a product option, in multiple-choice or radio form. Callers
 * must pass the references in the order the chosen branch casts them.
 */
package app.events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.databinding.MainActivityBinding;
import app.preferences.AdStorage;
import app.productoptions.MultipleOptionSelectLambda;
import app.productoptions.OptionItemChangeLambda;
import app.productoptions.OptionValuesView;
import app.productoptions.ProductOptionRadioView;
import extensions.ViewExtensions;
import helpers.ActivityHelper;

import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.sub.productDetails.productOptions.SelectOptionBottomSheetFragment;
import com.elmerio.model.AdModel;
import com.elmerio.model.appArchitecture.AppData;
import com.elmerio.model.appArchitecture.AssistantBar;
import com.elmerio.model.appArchitecture.enums.AssistantBarType;
import com.elmerio.model.components.ProductOption;
import com.elmerio.view.assBar.NewAssBar;
import com.elmerio.widgets.ElmerioTextView;

import a0.ViewUtils;

import kotlin.jvm.internal.Ref;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0, 1 and 2 have their own branches, and any other value falls
     * to the radio-option branch.
     */
    public final int action;
    /**
     * Cast to MainActivity for actions 0 and 1 and to ElmerioTextView for the rest, so a reference
     * of another type throws ClassCastException on click.
     */
    public final Object target;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                AdModel ad = (AdModel) this.owner;
                LinearLayout container = (LinearLayout) this.payload;
                AdStorage.Companion.getInstance().closeAdOnPage(activity, ad);
                ViewExtensions.hide(container, true);
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.target;
                AppData appData = (AppData) this.owner;
                Ref.BooleanRef isBtnSearchClicked = (Ref.BooleanRef) this.payload;
                NewAssBar assBar = ((MainActivityBinding) activity.getBinding()).assBar;
                AssistantBar assistantBar = appData.getAssistantBar();
                // A missing assistant bar passes a null type rather than skipping the call, so the
                // visibility update still runs.
                AssistantBarType type = assistantBar != null ? assistantBar.getType() : null;
                assBar.setAssistantBarVisibility$app_automation_appRelease(type, true);
                ((MainActivityBinding) activity.getBinding()).btnSearch
                        .setText(isBtnSearchClicked.element ? ActivityHelper.toIconText((int) appData.getAppBar().getLeftIconCode().longValue()) : "\uea47");
                // The glyph is chosen from the flag before it flips: when the flag is true, the
                // app bar's left icon code (narrowed from long to int) is shown, otherwise the
                // fixed glyph. XOR with true then inverts the shared flag, so consecutive clicks
                // alternate between the two.
                isBtnSearchClicked.element ^= true;
                return;
            }
            case 2: {
                ElmerioTextView textView = (ElmerioTextView) this.target;
                OptionValuesView optionsView = (OptionValuesView) this.owner;
                ProductOption option = (ProductOption) this.payload;
                // Each click builds a fresh sheet, and the selected options come back through
                // MultipleOptionSelectLambda bound to the options view.
                SelectOptionBottomSheetFragment fragment = new SelectOptionBottomSheetFragment();
                fragment.setOnOptionSelected(new MultipleOptionSelectLambda(optionsView));
                Bundle bundle = new Bundle();
                // The sheet reads these keys: false selects multiple-choice mode, and the whole
                // option is passed as a JSON string.
                bundle.putBoolean("arg_is_radio_type", false);
                bundle.putString("arg_list_of_options", ActivityHelper.toJson(option));
                fragment.setArguments(bundle);
                Context context = textView.getContext();
                // The host activity under the sheet's context wrappers.
                Activity activity = ViewUtils.findActivity(context);
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                // A null result from findActivity means the sheet is simply not shown.
                if (fragmentActivity != null) {
                    FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        fragment.show(supportFragmentManager, "SelectOptionBottomSheetFragment");
                    }
                }
                return;
            }
            default: {
                ElmerioTextView textView = (ElmerioTextView) this.target;
                ProductOptionRadioView radioView = (ProductOptionRadioView) this.owner;
                ProductOption option = (ProductOption) this.payload;
                SelectOptionBottomSheetFragment fragment = new SelectOptionBottomSheetFragment();
                // The change callback is given the radio view, the option and the sheet itself.
                fragment.setOnOptionChanged(new OptionItemChangeLambda(radioView, option, fragment));
                Bundle bundle = new Bundle();
                bundle.putBoolean("arg_is_radio_type", true);
                bundle.putString("arg_list_of_options", ActivityHelper.toJson(option));
                // Radio mode also sends the radio view's current placeholder value, JSON-encoded,
                // as the old item so the sheet knows the existing choice.
                bundle.putString("arg_old_item", ActivityHelper.toJson(radioView.getPlaceholderValue$app_automation_appRelease()));
                fragment.setArguments(bundle);
                Context context = textView.getContext();
                Activity activity = ViewUtils.findActivity(context);
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                if (fragmentActivity != null) {
                    FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        fragment.show(supportFragmentManager, "SelectOptionBottomSheetFragment");
                    }
                }
                return;
            }
        }
    }

    /**
     * Arguments arrive as (target, owner, payload, action), with the action code last.
     */
    public ActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.target = obj;
        this.owner = obj2;
        this.payload = obj3;
    }
}
