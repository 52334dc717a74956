/*
 * Fragment base that lazily builds one context wrapper tied to this fragment, returns it from
 * getContext, and injects the fragment a single time through CartFragmentBinder. Both attach
 * overloads build the wrapper and then inject, and the flag turns any repeat into a no-op. Layout
 * inflaters are wrapped too, so inflated views see this fragment.
 */
package com.elmerio.controller.fragments.main.cart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import com.elmerio.bases.NewBaseFragment;
import app.databinding.CartBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.cart.callbacks.CartFragmentBinder;

/**
 * Hilt base of CartFragment: wraps the host context so lookups reach the fragment's component,
 * and injects CartFragment once per instance.
 */
public abstract class Hilt_CartFragment extends NewBaseFragment<CartBinding, CardViewModel> {

    /**
     * Null until the first initContextWrapper call. Nothing in this class resets it, so it
     * survives detach and is reused by a later attach.
     */
    public ContextWrapper contextWrapper;
    // When set, getContext() keeps returning the wrapper even without a base context.
    public boolean contextInjected;
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach there is no base context; returning null here matches the plain fragment
        // contract unless the flag says otherwise.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        // Reaching this line means either a base context exists or contextInjected is true. That
        // flag is set only where the wrapper is built, so a null base context never reaches the
        // wrapper factory.
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext() calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, at the moment the wrapper is built, from the base context of that moment.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before the call so a re-entrant or second attach never injects twice.
            injected = true;
            ((CartFragmentBinder) (generatedComponent())).bindFragment((CartFragment) (this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflated view gets a wrapper tied to this fragment, so views can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContextWrapper, so it is null on a first attach and the check passes; on
        // a repeat attach it holds the earlier wrapper.
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a new activity would keep a wrapper over the old one;
        // this check fails fast instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
