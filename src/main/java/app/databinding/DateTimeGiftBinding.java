/*
 * Binds a gift form to LanguageWords: sender and receiver name inputs, receiver email and mobile
 * inputs, a send-later check box and a date-time input. FormBaseBinding holds the view fields, and
 * blockTitle is added here. setWords() sets bit 1 and invalidateAll() sets bit 4.
 * executeBindings() snapshots and clears the flags under the lock, sets the six texts from the
 * buy-as-gift map when either bit is set, and styles the five input views only on the bit-4 pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.elmerio.controller.fragments.sub.productDetails.productOptions.itemDateTimeInputView.DateTimeInputContainer;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioCheckBox;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import adapters.TextBindingAdapter;
import app.util.AppHelpers;

public final class DateTimeGiftBinding extends FormBaseBinding {
    /**
     * Only slot 12 is filled by id, as given in the static block below.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Bit 1 marks new words and bit 4 the one-time styling pass; -1 lasts only until
     * invalidateAll() runs in the constructor.
     */
    public long dirtyFlags = -1L;

    /**
     * Declared here rather than in the base class, so it is assigned from slot 11 after the super
     * call returns.
     */
    public final ElmerioTextView blockTitle;

    static {
        VIEW_INDEXES.put(R.id.date_container, 12);
    }

    public DateTimeGiftBinding(DataBindingComponent bindingComponent, View view) {
        // The layout's views are mapped once and handed on to the base binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, VIEW_INDEXES));
    }

    private DateTimeGiftBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order of the casts must match the base constructor's parameter list; slot 11 is left
        // out here and bound to blockTitle below.
        super(bindingComponent, view, (ElmerioCheckBox) bindings[9], (LinearLayoutCompat) bindings[0],
                (DateTimeInputContainer) bindings[10], (LinearLayoutCompat) bindings[12],
                (AuthEmailInput) bindings[8], (ElmerioEditText) bindings[4], (MobileInputView) bindings[6],
                (ElmerioEditText) bindings[2], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[3],
                (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[1]);
        this.sendLaterCheckBox.setTag(null);
        this.container.setTag(null);
        this.dateTimeInput.setTag(null);
        this.emailInput.setTag(null);
        this.receiverNameInput.setTag(null);
        this.mobileInput.setTag(null);
        this.senderNameInput.setTag(null);
        this.blockTitle = (ElmerioTextView) bindings[11];
        this.blockTitle.setTag(null);
        this.receiverEmailLabel.setTag(null);
        this.receiverNameLabel.setTag(null);
        this.receiverMobileLabel.setTag(null);
        this.senderNameLabel.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be looked up again from
        // that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Copying and clearing the flags in one locked step means a setWords() that arrives during
        // the pass sets bit 1 again instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.words;
        String sendLater = null;
        String dateNote = null;
        String receiverEmail = null;
        String receiverName = null;
        String receiverMobile = null;
        String senderName = null;
        // Mask 5 joins bit 1 and bit 4, so the texts are read on the first pass and after each
        // setWords(). If words, its blocks or the buy-as-gift map is null, all six strings stay
        // null and are set as null.
        if ((j & 5) != 0) {
            LanguageWords.BlocksWords blocks = languageWords != null ? languageWords.getBlocks() : null;
            LanguageWords.ElmerioHashMap buyAsGift = blocks != null ? blocks.getBuyAsGift() : null;
            if (buyAsGift != null) {
                // The note about not editing the order after picking a date goes to blockTitle,
                // and the five other entries go to the check box and the four labels.
                dateNote = buyAsGift.get("can_not_edit_order_after_select_date");
                senderName = buyAsGift.get("sender_name");
                receiverEmail = buyAsGift.get("receiver_email");
                sendLater = buyAsGift.get("send_later");
                receiverName = buyAsGift.get("receiver_name");
                receiverMobile = buyAsGift.get("receiver_mobile");
            }
        }
        if ((j & 5) != 0) {
            TextBindingAdapter.setText(this.sendLaterCheckBox, sendLater);
            TextBindingAdapter.setText(this.blockTitle, dateNote);
            TextBindingAdapter.setText(this.receiverEmailLabel, receiverEmail);
            TextBindingAdapter.setText(this.receiverNameLabel, receiverName);
            TextBindingAdapter.setText(this.receiverMobileLabel, receiverMobile);
            TextBindingAdapter.setText(this.senderNameLabel, senderName);
        }
        // Example: after invalidateAll() the flags are 4, so both 4 & 5 and 4 & 4 are non-zero and
        // texts and backgrounds are applied; after setWords() alone the flags are 1, 1 & 4 is 0,
        // and only the texts change.
        if ((j & 4) != 0) {
            AppHelpers.applyRoundedBackground(this.dateTimeInput, getColorFromResource(this.dateTimeInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            AppHelpers.applyRoundedBackground(this.emailInput, getColorFromResource(this.emailInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            AppHelpers.applyRoundedBackground(this.receiverNameInput, getColorFromResource(this.receiverNameInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            AppHelpers.applyRoundedBackground(this.mobileInput, getColorFromResource(this.mobileInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
            AppHelpers.applyRoundedBackground(this.senderNameInput, getColorFromResource(this.senderNameInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Stores the words, sets bit 1 under the lock, notifies property 4 and schedules a rebind; the
     * labels change only when executeBindings() runs.
     */
    @Override // app.databinding.FormBaseBinding
    public final void setWords(LanguageWords languageWords) {
        this.words = languageWords;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * No observed fields are registered here, so a field change never marks anything dirty.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Only id 4 is handled, by forwarding to setWords(); any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
