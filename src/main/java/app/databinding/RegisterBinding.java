/*
 * Labels and styles a user registration form from a LanguageWords object. The title comes from
 * blocks.header "register", the two name inputs get hints from pages.profile "first_name" and
 * "last_name", and the message comes from mobile_app.strings "register_name_warning". On a full
 * refresh, the email, phone and two name inputs also get shaped backgrounds colored from
 * lighter_border, and the title gets one in the button color. Dirty bit 1 marks new words and bit
 * 2 a full refresh. setWords sets bit 1, and executeBindings clears both bits and updates what
 * they cover.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.authentication.commonViews.AuthEmailInput;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioEditText;
import com.elmerio.widgets.ElmerioTextView;

import a0.ViewUtils;
import app.util.AppHelpers;
import adapters.TextBindingAdapter;

public final class RegisterBinding extends AuthEmailBinding {
    public static RegisterBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates fragment_register_user with no parent and without attaching, so the caller must
        // place the returned root view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.filahah.R.layout.fragment_register_user, null, false);
    }


    /**
     * Starts at -1 in the constructor; invalidateAll narrows it to 2, and setWords adds bit 1.
     */
    public long dirtyFlags;

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        // With no id table, all seven views come from the layout's tagged slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        // Slot order: loading view 0, message 1, first name 2, last name 3, phone 4, email 5,
        // title 6.
        super(bindingComponent, root, (AuthEmailInput) values[5], (MobileInputView) values[4], (ElmerioTextView) values[6], (ElmerioEditText) values[2], (ElmerioEditText) values[3], (ConstraintLoadingView) values[0], (ElmerioTextView) values[1]);
        dirtyFlags = -1;
        emailInput.setTag(null);
        phoneInput.setTag(null);
        titleText.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        loadingView.setTag(null);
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
        String pagesProfileHintFirstName = null;
        String pagesProfileHintLastName = null;
        String strRegister = null;
        String strRegisterNameWarning = null;
        // Mask 3 covers both bits, so new words or a full refresh each rewrite all four texts.
        long dirtyFlagsLocal13 = dirtyFlagsLocal & 3;
        if (dirtyFlagsLocal13 != 0) {

            // read words.mobile_app
            LanguageWords.MobileApp wordsMobileApp = null;
            // read words.pages
            LanguageWords.PagesWords wordsPages = null;
            // read words.blocks
            LanguageWords.BlocksWords wordsBlocks = null;
            // read words.mobile_app.strings
            LanguageWords.ElmerioHashMap wordsMobileAppStrings = null;
            // read words.pages.profile
            LanguageWords.ElmerioHashMap wordsPagesProfile = null;
            // read words.blocks.header
            LanguageWords.ElmerioHashMap wordsBlocksHeader = null;
            // The three chains are checked separately, so one missing section leaves only its own
            // strings null.
            if (localWords != null) {
                // read words.mobile_app
                wordsMobileApp = localWords.getMobileApp();
                // read words.pages
                wordsPages = localWords.getPages();
                // read words.blocks
                wordsBlocks = localWords.getBlocks();
            }
            if (wordsMobileApp != null) {
                // read words.mobile_app.strings
                wordsMobileAppStrings = wordsMobileApp.getStrings();
            }
            if (wordsPages != null) {
                // read words.pages.profile
                wordsPagesProfile = wordsPages.getProfile();
            }
            if (wordsBlocks != null) {
                // read words.blocks.header
                wordsBlocksHeader = wordsBlocks.getHeader();
            }

            if (wordsMobileAppStrings != null) {
                // read words.mobile_app.strings.get(register_name_warning)
                strRegisterNameWarning = wordsMobileAppStrings.get("register_name_warning");
            }
            if (wordsPagesProfile != null) {
                // read words.pages.profile.get(last_name)
                pagesProfileHintLastName = wordsPagesProfile.get("last_name");
                // read words.pages.profile.get(first_name)
                pagesProfileHintFirstName = wordsPagesProfile.get("first_name");
            }

            if (wordsBlocksHeader != null) {
                // read words.blocks.header.get(register)
                strRegister = wordsBlocksHeader.get("register");
            }
        }
        // The backgrounds do not depend on the words, so only bit 2 from the constructor or
        // invalidateAll applies them; setWords alone never restyles the form.
        if ((dirtyFlagsLocal & 2) != 0) {

                AppHelpers.setShapeBackground(this.emailInput, getColorFromResource(this.emailInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
                AppHelpers.setShapeBackground(this.phoneInput, getColorFromResource(this.phoneInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
                // The title's color comes from ViewUtils.getButtonColor each time a full refresh
                // runs, not from a color resource.
                AppHelpers.setShapeBackground(this.titleText, ViewUtils.getButtonColor(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
                AppHelpers.setShapeBackground(this.firstInput, getColorFromResource(this.firstInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
                AppHelpers.setShapeBackground(this.secondInput, getColorFromResource(this.secondInput, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        // The title and message take setText, but the two inputs only take hints, so text the user
        // has typed is kept when the words change.
        if (dirtyFlagsLocal13 != 0) {

            TextBindingAdapter.setText(this.titleText, strRegister);
            this.firstInput.setHint(pagesProfileHintFirstName);
            this.secondInput.setHint(pagesProfileHintLastName);
            TextBindingAdapter.setText(this.messageText, strRegisterNameWarning);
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
            // Only the full-refresh bit is set, and that bit alone applies the backgrounds.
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
