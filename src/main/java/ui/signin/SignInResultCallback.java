/*
 * Member-injection hook for SignInFragment, implemented by FragmentBase.
 */
package ui.signin;

import com.elmerio.controller.fragments.auth.signIn.SignInFragment;

public interface SignInResultCallback {
    void injectSignInFragment(SignInFragment fragment);
}
