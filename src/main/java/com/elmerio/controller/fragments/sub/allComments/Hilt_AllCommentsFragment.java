package com.elmerio.controller.fragments.sub.allComments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elmerio.bases.NewBaseFragment;
import com.elmerio.utils.BaseViewModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.e_2;

import m4.a_2;

import comments.AllCommentsComponent;

import x1.d;

/**
 * Base for a Hilt-injected fragment: wraps the host context so lookups reach the fragment's
 * component, and injects once per instance.
 */
public abstract class Hilt_AllCommentsFragment<VBinding extends a_2, ViewModel extends BaseViewModel>
        extends NewBaseFragment<VBinding, ViewModel> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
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
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Read once, at the moment the wrapper is built, from the base context of that moment.
            contextInjected = zi.a_2.a(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set before the call so a re-entrant or second attach never injects twice.
            injected = true;
            ((AllCommentsComponent) (generatedComponent())).injectAllCommentsFragment((AllCommentsFragment) (this));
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
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a new activity would keep a wrapper over the old one;
        // this check fails fast instead.
        d.c(contextWrapper == null || e_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
