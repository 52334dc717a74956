/*
 * Declares a dialog layout with two radio buttons in a linear layout, together with a
 * LanguageWords variable that a subclass applies through setWords(); the constructor only stores
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.elmerio.model.LanguageWords;

public abstract class RadioChoiceBinding extends ViewDataBinding {
    public static RadioChoiceBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, for the caller to place.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.dialog_select_gender, null, false);
    }

    /**
     * Passed to ViewDataBinding as its count of observed local fields.
     */
    public static final int ROOT_TYPE = 0;

    public LanguageWords words;

    public final LinearLayout rootLayout;
    public final AppCompatRadioButton rbFemale;
    public final AppCompatRadioButton rbMale;

    public RadioChoiceBinding(Object obj, View view, LinearLayout rootLayout,
            AppCompatRadioButton rbFemale, AppCompatRadioButton rbMale) {
        super(obj, view, ROOT_TYPE);

        this.rootLayout = rootLayout;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
    }

    public abstract void setWords(LanguageWords languageWords);
}
