/*
 * Callback for code that must be told when the registration web view fragment is ready.
 */
package app.registration.ui;

import com.elmerio.controller.fragments.auth.registrationWebView.RegistrationWebViewFragment;

public interface RegistrationFragmentListener {
    void onRegistrationFragmentReady(RegistrationWebViewFragment fragment);
}
