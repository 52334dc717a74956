/*
 * When a child fragment attaches, checks whether its tag is still in the owner's pendingTags. If
 * it is, the tag is removed and the child lifecycle's a method is called with the owner's
 * lifecycleObserver.
 */
package ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import runtime.TypeCasts;

import java.util.LinkedHashSet;

import app.util.AppHelpers;

public final class FragmentCallbacks implements FragmentOnAttachListener {

    public final DialogNavigator owner;

    public FragmentCallbacks(DialogNavigator owner) {
        this.owner = owner;
    }

    @Override
    public void onAttachFragment(FragmentManager manager, Fragment childFragment) {
        DialogNavigator owner = this.owner;
        AppHelpers.checkNotNullParam(owner, "this$0");
        AppHelpers.checkNotNullParam(childFragment, "childFragment");
        LinkedHashSet set = owner.pendingTags;
        String str = childFragment.getTag();
        // remove returns true only when the tag was present, so the call below runs at most once
        // per pending tag. Fragments with untracked tags are skipped.
        if (TypeCasts.asMutableCollection(set).remove(str)) {
            childFragment.getLifecycle().a(owner.lifecycleObserver);
        }
    }
}
