package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView.DateTimeInputContainer;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base for a general form combining name, mobile, email, note and date-time inputs.
 */
public abstract class FormBaseBinding extends ViewDataBinding {

    public final ElmerioCheckBox checkBox;
    public final LinearLayoutCompat container;
    public final DateTimeInputContainer dateTimeInput;
    public final LinearLayoutCompat phoneContainer;
    public final AuthEmailInput emailInput;
    public final ElmerioEditText nameInput;
    public final MobileInputView mobileInput;
    public final ElmerioEditText noteInput;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView hintText;
    public final ElmerioTextView buttonText;

    public LanguageWords words;

    public FormBaseBinding(Object bindingComponent, View root, ElmerioCheckBox checkBox, LinearLayoutCompat container, DateTimeInputContainer dateTimeInput, LinearLayoutCompat phoneContainer, AuthEmailInput emailInput, ElmerioEditText nameInput, MobileInputView mobileInput, ElmerioEditText noteInput, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView hintText, ElmerioTextView buttonText) {
        // Zero observable fields; words are a plain field set through setWords.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.container = container;
        this.dateTimeInput = dateTimeInput;
        this.phoneContainer = phoneContainer;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.mobileInput = mobileInput;
        this.noteInput = noteInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.buttonText = buttonText;
    }

    public abstract void setWords(LanguageWords words);
}
