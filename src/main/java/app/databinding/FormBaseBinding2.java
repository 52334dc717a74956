/*
 * Base binding for a form layout holding a back icon, a title, two text inputs, two labels, an
 * image, a loading view and four action text views, plus a LanguageWords variable. The concrete
 * binding fills these fields through the constructor and implements setLanguageWords. Callers
 * inflate through the static methods, which go through DataBindingUtil for the
 * fragment_restaurant_profile layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

public abstract class FormBaseBinding2 extends ViewDataBinding {
    public static FormBaseBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving layout params to whoever adds the
        // view.
        return inflate(inflater, null, false);
    }

    public static FormBaseBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_restaurant_profile, root, attachToRoot);
    }


    // views
    public final ElmerioIcons iconView;
    public final ElmerioTextView titleView;
    public final ElmerioEditText firstInput;
    public final ElmerioEditText secondInput;
    public final ElmerioTextView labelView;
    public final ElmerioTextView hintView;
    public final ShapeableImageView imageView;
    public final ConstraintLoadingView loadingView;
    public final ElmerioTextView fieldOneView;
    public final ElmerioTextView fieldTwoView;
    public final ElmerioTextView fieldThreeView;
    public final ElmerioTextView fieldFourView;
    // variables
    public LanguageWords words;

    public static final int DEFAULT_STATE = 0;
    /**
     * Parameter names differ from the fields: backIcon goes to iconView, firstLabel to labelView,
     * secondLabel to hintView, and firstAction through fourthAction to fieldOneView through
     * fieldFourView.
     */
    public FormBaseBinding2(Object component, View root, ElmerioIcons backIcon, ElmerioTextView title,
                               ElmerioEditText firstField, ElmerioEditText secondField, ElmerioTextView firstLabel,
                               ElmerioTextView secondLabel, ShapeableImageView imageView,
                               ConstraintLoadingView loadingView, ElmerioTextView firstAction,
                               ElmerioTextView secondAction, ElmerioTextView thirdAction,
                               ElmerioTextView fourthAction) {
        // The last argument is the count of observable local fields; 0 means this binding tracks
        // none.
        super(component, root,0);

        this.iconView = backIcon;
        this.titleView = title;
        this.firstInput = firstField;
        this.secondInput = secondField;
        this.labelView = firstLabel;
        this.hintView = secondLabel;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.fieldOneView = firstAction;
        this.fieldTwoView = secondAction;
        this.fieldThreeView = thirdAction;
        this.fieldFourView = fourthAction;
    }

    /**
     * Implemented by the generated subclass. getLanguageWords() below returns whatever sits in
     * words, which is null until something assigns it.
     */
    public abstract void setLanguageWords(LanguageWords words);
    public LanguageWords getLanguageWords() { return words; }

}
