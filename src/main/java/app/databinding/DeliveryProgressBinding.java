package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.widgets.ElmerioTextView;

/**
 * View binding of the cart's free-shipping progress group (view_delivery_progress): the bar and
 * its two texts.
 */
public final class DeliveryProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RoundCornerProgressBar progressBar;
    public final ElmerioTextView tvForFreeShipping;
    public final ElmerioTextView tvRemaining;

    public DeliveryProgressBinding(ConstraintLayout rootView, RoundCornerProgressBar progressBar,
            ElmerioTextView tvForFreeShipping, ElmerioTextView tvRemaining) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvForFreeShipping = tvForFreeShipping;
        this.tvRemaining = tvRemaining;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
