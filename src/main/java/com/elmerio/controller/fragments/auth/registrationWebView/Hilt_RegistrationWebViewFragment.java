/*
 * Wires Hilt into the registration web view fragment on top of NewBaseFragment. On attach it
 * builds a fragment-bound context wrapper once. Its inject() override then casts the inherited
 * generatedComponent() to RegistrationFragmentListener and passes this fragment to
 * onRegistrationFragmentReady, guarded so that happens only once. getContext() and
 * onGetLayoutInflater() return contexts wrapped with this fragment.
 */
package com.elmerio.controller.fragments.auth.registrationWebView;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.registration.ui.RegistrationFragmentListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_RegistrationWebViewFragment<VBinding extends ViewBinding, ViewModel extends BaseViewModel> extends NewBaseFragment<VBinding, ViewModel> {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public Hilt_RegistrationWebViewFragment() {}

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only while detached with the fix enabled; any other call builds or reuses the
        // single wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // The wrapper and flag are fixed on the first call after attach; a later host context does
        // not replace them.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // Both onAttach overloads end here, so the flag stops the ready callback from firing
            // twice for one instance.
            this.injected = true;
            ((RegistrationFragmentListener) generatedComponent()).onRegistrationFragmentReady((RegistrationWebViewFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new inflater from a wrapper around the parent inflater's context, so inflated
        // views see this fragment's context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws when an existing wrapper points at a different activity than the one now
        // attaching.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
