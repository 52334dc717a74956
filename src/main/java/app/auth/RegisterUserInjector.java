/*
 * Its implementation sets RegisterUserFragment's injected fields; that fragment is the only type
 * it handles.
 */
package app.auth;

import com.elmerio.controller.fragments.auth.registerUser.RegisterUserFragment;

/**
 * Fragment component injector of RegisterUserFragment, called by Hilt_RegisterUserFragment on attach.
 */
public interface RegisterUserInjector {
    void injectRegisterUserFragment(RegisterUserFragment registerUserFragment);
}
