/*
 * Abstract base for a send-later form binding. It holds twelve final view references and a mutable
 * words variable, and leaves setWords to a subclass. The constructor passes 0 observable fields to
 * ViewDataBinding and stores each view by position. Several parameter names differ from the fields
 * they fill.
 */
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

public abstract class FormBaseBinding extends ViewDataBinding {

    public final ElmerioCheckBox sendLaterCheckBox;
    public final LinearLayoutCompat container;
    public final DateTimeInputContainer dateTimeInput;
    public final LinearLayoutCompat phoneContainer;
    public final AuthEmailInput emailInput;
    public final ElmerioEditText receiverNameInput;
    public final MobileInputView mobileInput;
    public final ElmerioEditText senderNameInput;
    public final ElmerioTextView receiverEmailLabel;
    public final ElmerioTextView receiverNameLabel;
    public final ElmerioTextView receiverMobileLabel;
    public final ElmerioTextView senderNameLabel;

    /**
     * Nothing here assigns it, so it stays null until something outside or a subclass sets it.
     */
    public LanguageWords words;

    /**
     * Callers must pass views in this order. The field each one lands in is set by position below:
     * checkBox becomes sendLaterCheckBox, nameInput receiverNameInput, noteInput senderNameInput,
     * titleText receiverEmailLabel, subtitleText receiverNameLabel, hintText receiverMobileLabel
     * and buttonText senderNameLabel.
     */
    public FormBaseBinding(Object bindingComponent, View root, ElmerioCheckBox checkBox, LinearLayoutCompat container, DateTimeInputContainer dateTimeInput, LinearLayoutCompat phoneContainer, AuthEmailInput emailInput, ElmerioEditText nameInput, MobileInputView mobileInput, ElmerioEditText noteInput, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView hintText, ElmerioTextView buttonText) {
        // 0 observable local fields are registered.
        super(bindingComponent, root, 0);
        this.sendLaterCheckBox = checkBox;
        this.container = container;
        this.dateTimeInput = dateTimeInput;
        this.phoneContainer = phoneContainer;
        this.emailInput = emailInput;
        this.receiverNameInput = nameInput;
        this.mobileInput = mobileInput;
        this.senderNameInput = noteInput;
        this.receiverEmailLabel = titleText;
        this.receiverNameLabel = subtitleText;
        this.receiverMobileLabel = hintText;
        this.senderNameLabel = buttonText;
    }

    /**
     * Implementations store the words and schedule any view refresh.
     */
    public abstract void setWords(LanguageWords words);
}
