/*
 * Click handler that sends the sign-in fragment to the social login flow for the provider it was
 * built with.
 */
package ui.signin;

import android.view.View;

import com.elmerio.controller.fragments.auth.signIn.SignInFragment;

public final class SocialLoginClickListener implements View.OnClickListener {
    public final int action;
    public final SignInFragment fragment;
    public final String provider;

    public SocialLoginClickListener(SignInFragment signInFragment, String str, int i) {
        this.action = i;
        this.fragment = signInFragment;
        this.provider = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All three branches make the same call, so the action value has no effect on behaviour;
        // only the provider string decides where the user goes.
        switch (this.action) {
            case 0:
                fragment.navigateToSocialLogin(provider);
                return;
            case 1:
                fragment.navigateToSocialLogin(provider);
                return;
            default:
                fragment.navigateToSocialLogin(provider);
                return;
        }
    }
}
