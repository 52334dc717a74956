/*
 * Puts localized labels on a PIN verification screen. The submit button gets common.elements "ok"
 * and the message text gets mobile_app.strings "force_inter_phone_number", both read from a
 * LanguageWords object. The mobile input, loading view, PIN view and title container are found by
 * id and given to the parent without bound values. Dirty bit 1 marks new words and bit 2 a full
 * refresh. setWords sets bit 1, and executeBindings takes and clears the bits, then rewrites both
 * labels when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

import adapters.TextBindingAdapter;

public final class PinVerificationBinding extends PhoneVerificationBinding2 {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 in the constructor; invalidateAll narrows it to 2, and setWords adds bit 1.
     */
    public long dirtyFlags;

    static {
        SparseIntArray values = new SparseIntArray();
        sViewsWithIds = values;
        // The four id-only views go to slots 3 to 6; slots 0 to 2 are the root frame, the message
        // text and the submit button.
        values.put(R.id.main_view, 3);
        values.put(R.id.title_container, 4);
        values.put(R.id.auth_mobile_input, 5);
        values.put(R.id.pin_view, 6);
    }

    public PinVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the length of the view array, covering slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PinVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        // The parent takes the views in this order: mobile input (5), button (2), loading view
        // (3), PIN view (6), title container (4), message text (1).
        super(bindingComponent, root, (MobileInputView) values[5], (ElmerioTextView) values[2], (ConstraintLoadingView) values[3], (PinView) values[6], (LinearLayout) values[4], (ElmerioTextView) values[1]);
        dirtyFlags = -1;
        btnSubmit.setTag(null);
        ((FrameLayout) values[0]).setTag(null);
        messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        LanguageWords localWords = words;
        String strOk = null;
        String mobileStrForceInterPhoneNum = null;
        // Mask 3 covers both bits, so new words or a full refresh each rewrite both labels.
        long dirtyFlagsLocal13 = dirtyFlagsLocal & 3;
        if (dirtyFlagsLocal13 != 0) {

            // read words.common
            LanguageWords.CommonWords wordsCommon = null;
            // read words.mobile_app
            LanguageWords.MobileApp wordsMobileApp = null;
            // read words.common.elements
            LanguageWords.ElmerioHashMap wordsCommonElements = null;
            // read words.mobile_app.strings
            LanguageWords.ElmerioHashMap wordsMobileAppStrings = null;
            // The common and mobile_app chains are checked on their own, so a null common section
            // leaves only the button text null while the message can still be found.
            if (localWords != null) {
                // read words.common
                wordsCommon = localWords.getCommon();
                // read words.mobile_app
                wordsMobileApp = localWords.getMobileApp();
            }
            if (wordsCommon != null) {
                // read words.common.elements
                wordsCommonElements = wordsCommon.getElements();
            }
            if (wordsMobileApp != null) {
                // read words.mobile_app.strings
                wordsMobileAppStrings = wordsMobileApp.getStrings();
            }

            if (wordsCommonElements != null) {
                // read words.common.elements.get(ok)
                strOk = wordsCommonElements.get("ok");
            }
            if (wordsMobileAppStrings != null) {
                // read words.mobile_app.strings.get(force_inter_phone_number)
                mobileStrForceInterPhoneNum = wordsMobileAppStrings.get("force_inter_phone_number");
            }
        }
        if (dirtyFlagsLocal13 != 0) {

            // Both labels are set even when their lookup gave null.
            TextBindingAdapter.setText(this.btnSubmit, strOk);
            TextBindingAdapter.setText(this.messageText, mobileStrForceInterPhoneNum);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set; the words bit comes from setWords alone.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setWords(LanguageWords words) {
        this.words = words;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 4 is the words variable id, the same value setVariable checks.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted and returns true; any other id returns false.
        if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
