/*
 * Routes clicks on the verification code screen by the index fixed at construction. All values
 * come from the fragment's view model, its auth model and the PIN view binding, read at click
 * time. Index 0 requests a code with only the auth model's email filled in; 1 and the default
 * restart the resend timer and request a voice or SMS code for the stored mobile number; 2 submits
 * the entered PIN.
 */
package app.verification;

import android.view.View;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationCodeFragment;
import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel;
import com.elmerio.model.enums.ResendCodeType;

import app.databinding.VerificationCodeBinding;

public final class VerificationClickListener implements View.OnClickListener {
    public final int index;
    public final VerificationCodeFragment fragment;

    public VerificationClickListener(VerificationCodeFragment fragment, int i) {
        super();
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VerificationCodeFragment fragment;
        switch (this.index) {
            case 0:
                // Unlike the other request cases, this one starts no resend timer and passes empty
                // strings for the PIN, mobile and country fields.
                fragment = this.fragment;
                ((VerificationViewModel) ((NewBaseFragment) fragment).getViewModel()).sendVerificationCode(
                        fragment,
                        6, ResendCodeType.sms, "", "", "",
                        ((VerificationViewModel) ((NewBaseFragment) fragment).getViewModel()).getAuthModel().getEmail(),
                        ""
                );
                break;
            case 1:
                fragment = this.fragment;
                // The timer is started before the request is issued, so it runs even when the
                // request is still pending.
                fragment.startResendTimer();
                ((VerificationViewModel) ((NewBaseFragment) fragment).getViewModel()).sendVerificationCode(
                    fragment,
                    5,
                    ResendCodeType.voice,
                    String.valueOf(((VerificationCodeBinding) fragment.getBinding()).pinView.getText()),
                    ((VerificationViewModel) ((NewBaseFragment) fragment).getViewModel()).getAuthModel().getMobile(),
                    ((VerificationViewModel) ((NewBaseFragment) fragment).getViewModel()).getAuthModel().getCountryKey(),
                    "",
                    ((VerificationViewModel) ((NewBaseFragment) fragment).getViewModel()).getAuthModel().getCountryCode()
                );
                break;
            case 2:
                fragment = this.fragment;
                // Submits whatever the PIN view holds at click time, converted with
                // String.valueOf.
                fragment.submitCode(String.valueOf(((VerificationCodeBinding) fragment.getBinding()).pinView.getText()));
                break;
            // Same call as case 1 but with the SMS type; every index above 2 ends here.
            default:
                fragment = this.fragment;
                fragment.startResendTimer();
                ((VerificationViewModel) ((NewBaseFragment) fragment).getViewModel()).sendVerificationCode(
                    fragment,
                    5,
                    ResendCodeType.sms,
                    String.valueOf(((VerificationCodeBinding) fragment.getBinding()).pinView.getText()),
                    ((VerificationViewModel) ((NewBaseFragment) fragment).getViewModel()).getAuthModel().getMobile(),
                    ((VerificationViewModel) ((NewBaseFragment) fragment).getViewModel()).getAuthModel().getCountryKey(),
                    "",
                    ((VerificationViewModel) ((NewBaseFragment) fragment).getViewModel()).getAuthModel().getCountryCode()
                );
                break;
        }
    }
}
