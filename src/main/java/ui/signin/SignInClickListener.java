/*
 * Click handler for the sign-in screen, where one class serves several buttons and the action code
 * chosen at construction picks the behaviour. Action 0 opens the registration web view. Any other
 * action checks the current authentication type and either starts an email verification request or
 * hands a valid mobile number to the mobile input. When the input is invalid, it shows a localized
 * error toast through the fragment's callback instead.
 */
package ui.signin;

import android.view.View;

import com.elmerio.controller.fragments.auth.signIn.SignInFragment;
import com.elmerio.controller.fragments.auth.signIn.SignInViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.enums.FragmentFunctionType;

import java.util.HashMap;

import app.databinding.LoginBindingBase;
import app.dispatch.FragmentFunctionListener;
import androidx.navigation.fragment.NavHostFragment;

public final class SignInClickListener implements View.OnClickListener {
    public final int action;
    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment signInFragment, int i) {
        this.action = i;
        this.fragment = signInFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is tested, so every other action value, for example 1, runs the submit branch.
        switch (this.action) {
            case 0:
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_signInFragment_to_registrationWebViewFragment, null, null);
                return;
            default:
                {
                    // Routing uses the enum's declaration position: ordinal 0 takes the email
                    // path, 1 the mobile path, and any other value does nothing. Reordering the
                    // auth type constants therefore changes which input is checked.
                    int ordinal = ((SignInViewModel) fragment.getViewModel()).getAuthModel().getAuthType().ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            // For a valid phone number getData hands the number to the input's
                            // submit listener (SignInSubmitListener), which requests the code.
                            if (((LoginBindingBase) fragment.getBinding()).authMobileInput.getValidMobile$app_automation_appRelease()) {
                                ((LoginBindingBase) fragment.getBinding()).authMobileInput.getData$app_automation_appRelease();
                            } else {
                                // With no callback attached, the error is dropped silently; if the
                                // strings map lacks the key, get returns null and that null is
                                // passed to the toast.
                                FragmentFunctionListener listener = fragment.getCallback();
                                if (listener != null) {
                                    listener.handleFunction(FragmentFunctionType.ShowElmerioFailedToast,
                                            ((HashMap) fragment.getLanguageWords().getMobileApp().getStrings())
                                            .get("incorrect_mobile"));
                                }
                            }
                        }
                    } else if (((LoginBindingBase) fragment.getBinding()).etEmail.getValidEmail$app_automation_appRelease()) {
                        // Method 2 is the email flow; mobile, country key and country code keep
                        // their empty defaults.
                        ((SignInViewModel) fragment.getViewModel()).requestVerificationCode(fragment, 2, "", "",
                                ((LoginBindingBase) fragment.getBinding()).etEmail.getEtInput().getText().toString(), "");
                    } else {
                        FragmentFunctionListener listener = fragment.getCallback();
                        if (listener != null) {
                            listener.handleFunction(FragmentFunctionType.ShowElmerioFailedToast,
                                    ((HashMap) fragment.getLanguageWords().getMobileApp().getStrings()).get("incorrect_email"));
                        }
                    }
                    return;
                }
        }
    }
}
