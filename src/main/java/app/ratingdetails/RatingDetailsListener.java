/*
 * Single listener type serving two roles on the rating details screen. As a rating-bar listener it
 * turns a star value into localized text under one of two rating sections, chosen by the type
 * code. As a swipe-refresh listener it only stops the refresh spinner.
 */
package app.ratingdetails;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import helpers.ActivityHelper;

import app.databinding.OrderRatingBinding;
import app.util.AppHelpers;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.bases.NewBaseFragment;
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment;

public final class RatingDetailsListener implements SwipeRefreshLayout.OnRefreshListener, SimpleRatingBar.OnRatingBarChangeListener {
    public final int type;
    public final RatingDetailsFragment fragment;

    @Override
    public final void onRatingChanged(SimpleRatingBar ratingBar, float f, boolean fromUser) {
        // Type 1 writes to the second section's label; every other type writes to the first
        // section's.
        switch(this.type){
            case 1:
                RatingDetailsFragment ratingDetailsFragment = this.fragment;
                final RatingDetailsFragment.Companion companion = RatingDetailsFragment.Companion;
                AppHelpers.checkNotNullParam(ratingDetailsFragment, "this$0");
                Object text = "";
                // A rating of zero or below leaves the label empty; otherwise the value is
                // truncated to an int, so 3.5 stars looks up the text for 3.
                if (f > 0.0f) {
                    text = ActivityHelper.getRatingText((int) f, ratingDetailsFragment.getLanguageWords());
                }
                ((OrderRatingBinding) ratingDetailsFragment.getBinding()).secondSection.ratingText.setText((CharSequence) text);
                return;
            default:
                RatingDetailsFragment ratingDetailsFragment2 = this.fragment;
                final RatingDetailsFragment.Companion companion2 = RatingDetailsFragment.Companion;
                AppHelpers.checkNotNullParam(ratingDetailsFragment2, "this$0");
                Object text2 = "";
                if (f > 0.0f) {
                    text2 = ActivityHelper.getRatingText((int) f, ratingDetailsFragment2.getLanguageWords());
                }
                ((OrderRatingBinding) ratingDetailsFragment2.getBinding()).firstSection.ratingText.setText((CharSequence) text2);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        // Ignores the type code and reloads nothing; the spinner is turned off as soon as the user
        // pulls.
        NewBaseFragment ratingDetailsFragment = this.fragment;
        final RatingDetailsFragment.Companion companion = RatingDetailsFragment.Companion;
        AppHelpers.checkNotNullParam(ratingDetailsFragment, "this$0");
        ((OrderRatingBinding) ratingDetailsFragment.getBinding()).refreshLayout.setRefreshing(false);
    }

    /**
     * The fragment comes first and the type code second.
     */
    public RatingDetailsListener(RatingDetailsFragment ratingDetailsFragment, int i) {
        this.type = i;
        this.fragment = ratingDetailsFragment;
    }

}
