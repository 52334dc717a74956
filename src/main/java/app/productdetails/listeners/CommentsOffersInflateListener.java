/*
 * Fills one of two ViewStub layouts inside CommentsAndOffersFragment, chosen by the mode given at
 * construction, with the payload cast to match that mode. Mode 0 binds a quick-checkout panel from
 * an AppSetting.QuickCheckout, colouring it by the configured theme and wiring its button to a
 * click handler. Any other mode binds the comments-and-offers section, stores that binding on the
 * fragment, connects the send-comment cell's send and sign actions, and sets the comments label's
 * visibility and click action from the size of the comment list in the payload.
 */
package app.productdetails.listeners;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewStub;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;
import com.elmerio.filahah.R;
import com.elmerio.model.AppSetting;
import com.elmerio.model.singleton.AppSettingsHolder;

import java.util.ArrayList;

import app.databinding.CommentsOffersBinding;
import app.databinding.StatusBaseBinding;
import app.ui.clicks.ClickHandler;
import p2.ContextColors;
import drawables.DrawableBuilder;
import app.ui.util.ActionClickListener;
import a0.ViewUtils;
import decoration.GridSpacingItemDecoration;

public final class CommentsOffersInflateListener implements ViewStub.OnInflateListener {

  /**
   * Selects the branch in onInflate: 0 for quick checkout, anything else for comments; the payload
   * must match it or the cast throws ClassCastException.
   */
  public final int mode;

  public final CommentsAndOffersFragment fragment;
  public final Object payload;

  @Override
  public final void onInflate(ViewStub stub, View inflated) {
    switch (mode) {
      case 0:
        var quickCheckout = (AppSetting.QuickCheckout) payload;
        var dataStubBinding = (StatusBaseBinding) androidx.databinding.DataBindingUtil.bind(inflated);
        if (dataStubBinding != null) {
          var titleColor = ContextColors.getColor(fragment.requireContext(), R.color.black);
          var btnBg      = ContextColors.getColor(fragment.requireContext(), R.color.black);
          var btnText    = ContextColors.getColor(fragment.requireContext(), R.color.white);
          // Any link of this chain may be null; a missing link leaves the theme null, which later
          // takes the default colours.
          var checkOutTheme = quickCheckout == null
            || quickCheckout.getData() == null
            || quickCheckout.getData().getCustomize() == null
            ? null : quickCheckout.getData().getCustomize().getColor();
          int containerBg;
          // Customization theme colors
          var quickCheckoutTheme = checkOutTheme == AppSetting.QuickCheckoutTheme.Gray
            ? 1 : checkOutTheme == AppSetting.QuickCheckoutTheme.White ? 2 : -1;
          // Gray maps to 1 and White to 2; any other theme, including null, gives -1 and falls to
          // the default branch.
          switch (quickCheckoutTheme) {
            case 1:
              containerBg = ContextColors.getColor(fragment.requireContext(), R.color.gray_F3);
              break;
            case 2:
              containerBg = ContextColors.getColor(fragment.requireContext(), R.color.white);
              break;
            default:
              // In the default theme the container takes the app theme colour, title and button
              // take the configured joker text colour, and button text takes the container colour;
              // Gray and White keep the black title and button with white button text.
              containerBg   = ViewUtils.getThemeColor();
              titleColor    = AppSettingsHolder.Companion.getInstance().getTextJokerColor$app_automation_appRelease();
              btnBg         = titleColor;
              btnText       = containerBg;
              break;
          }

          var containerLayout = dataStubBinding.containerLayout;
          // Built from a 1dp width in pixels, the light_border colour and an 8dp corner radius.
          var containerDrawable = android.support.v4.media.DrawableStrings.createShapeDrawable(
            0,
            ViewUtils.dpToPx(containerLayout, 1.0F),
            ViewUtils.getColorRes(containerLayout, R.color.light_border),
            ViewUtils.dpToRadius(containerLayout, 8.0F)
          );
          // A zero colour means no fill is set, so the drawable keeps the fill createShapeDrawable
          // gave it.
          if (containerBg != 0) {
            containerDrawable.setColor(ColorStateList.valueOf(containerBg));
          }
          containerLayout.setBackground(containerDrawable);

          var titleView = dataStubBinding.titleView;
          titleView.setBackground(
            DrawableBuilder.buildShape(
              0, 0, ViewUtils.dpToRadius(titleView, 8.0F), btnBg, 3
            )
          );
          titleView.setTextColor(btnText);
          // Each text falls back to null when the quick checkout or its data is missing, leaving
          // that view without text.
          titleView.setText(quickCheckout == null || quickCheckout.getData() == null ? null : quickCheckout.getData().getButtonAlertPlaceholder());
          // The quick checkout travels with the click so the handler receives it.
          titleView.setOnClickListener(new ClickHandler(fragment, quickCheckout, 25));

          dataStubBinding.subtitleView.setTextColor(titleColor);
          dataStubBinding.subtitleView.setText(quickCheckout == null || quickCheckout.getData() == null ? null : quickCheckout.getData().getSubTitle());

          dataStubBinding.detailView.setTextColor(titleColor);
          dataStubBinding.detailView.setText(quickCheckout == null || quickCheckout.getData() == null ? null : quickCheckout.getData().getTitle());
        }
        return;

      default:
        // A null payload is treated as an empty list when the label visibility is worked out
        // below.
        var comments = (ArrayList) payload;
        var binding1 = androidx.databinding.DataBindingUtil.bind(inflated);
        // Stored on the fragment so its other code can reach these views; all following steps
        // check it for null since bind may return null.
        fragment.sendCommentBinding = (CommentsOffersBinding) binding1;
        if (fragment.sendCommentBinding != null) {
          fragment.sendCommentBinding.setWords(fragment.getLanguageWords());
        }
        if (fragment.sendCommentBinding != null) {
          fragment.sendCommentBinding.setViewModel((CommentsAndOffersViewModel) fragment.getViewModel());
        }
        if (fragment.sendCommentBinding != null) {
          fragment.sendCommentBinding.setLifecycleOwner(fragment);
        }

        if (fragment.sendCommentBinding != null) {
          // Both the send and the sign handlers capture the fragment, so they act on it when the
          // cell triggers them.
          fragment.sendCommentBinding.sendCommentCell.setArgOnClickSend$app_automation_appRelease(new CommentSubmitHandler(fragment));
          fragment.sendCommentBinding.sendCommentCell.setArgOnSignClick$app_automation_appRelease(new OpenAuthAction(fragment));
          int padding = ViewUtils.dpToPx(fragment.sendCommentBinding.commentsList, 8f);
          fragment.sendCommentBinding.commentsList.addItemDecoration(
            new GridSpacingItemDecoration(new int[]{padding, padding, padding, padding})
          );
          var commentsLabel    = fragment.sendCommentBinding.commentsLabel;
          // The label ("display all") is hidden while there are fewer than 3 comments, so 0, 1 or 2
          // comments hide it and 3 or more show it.
          var shouldShowLabel  = (comments == null ? new ArrayList<>() : comments)
            .size() < 3;
          ViewUtils.setVisible(commentsLabel, shouldShowLabel);

          commentsLabel.setOnClickListener(new ActionClickListener(fragment, 24));
        }
        break;
    }
  }

  public CommentsOffersInflateListener(CommentsAndOffersFragment fragment, Object payload, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.payload = payload;
  }
}
