/*
 * Binds the view that a ViewStub inflates for the comments list to the CommentsAndOffersFragment
 * that owns it. On inflation the new binding is stored on the fragment, given the fragment's
 * language words, view model and lifecycle owner, and its comments RecyclerView is tuned and
 * spaced. Nothing runs until the stub is inflated, so the fragment's binding field stays null
 * before then.
 */
package app.productdetails.listeners;

import android.view.View;
import android.view.ViewStub;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;

import app.databinding.CommentsOffersBinding2;
import a0.ViewUtils;
import decoration.GridSpacingItemDecoration;

public final class CommentsListInflateListener implements ViewStub.OnInflateListener {

  public final CommentsAndOffersFragment fragment;

  @Override
  public final void onInflate(ViewStub stub, View inflated) {
    // The binding is kept on the fragment so later fragment code can reach the inflated views;
    // bind may yield null, which each following step checks.
    fragment.quickCheckoutStubBinding = (CommentsOffersBinding2) androidx.databinding.DataBindingUtil.bind(inflated);
    if (fragment.quickCheckoutStubBinding != null) {
      fragment.quickCheckoutStubBinding.setWords(fragment.getLanguageWords());
    }
    if (fragment.quickCheckoutStubBinding != null) {
      fragment.quickCheckoutStubBinding.setViewModel((CommentsAndOffersViewModel) fragment.getViewModel());
    }
    if (fragment.quickCheckoutStubBinding != null) {
      fragment.quickCheckoutStubBinding.setLifecycleOwner(fragment);
    }

    if (fragment.quickCheckoutStubBinding != null) {
      fragment.quickCheckoutStubBinding.commentsList.setHasFixedSize(true);
      fragment.quickCheckoutStubBinding.commentsList.setItemViewCacheSize(20);
      // 6dp is converted to pixels once and used on all four sides of every item, so at density 2
      // each side gets 12px.
      int padding = ViewUtils.dpToPx(fragment.quickCheckoutStubBinding.commentsList, 6F);
      fragment.quickCheckoutStubBinding.commentsList.addItemDecoration(
        new GridSpacingItemDecoration(new int[]{padding, padding, padding, padding})
      );
    }
  }

  public CommentsListInflateListener(CommentsAndOffersFragment fragment) {
    this.fragment = fragment;
  }
}
