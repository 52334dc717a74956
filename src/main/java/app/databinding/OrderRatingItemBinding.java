/*
 * Renders one order-rating row: the order number prefixed with "#", a state label and icon colored
 * by whether feedback is still waiting, and a localized order-id label. setOrder and setWords
 * store their input, set bit 1 or bit 2 and request a rebind. invalidateAll sets bit 4, which
 * forces a full refresh and also paints the white rounded background. executeBindings snapshots
 * and clears the bits, adds local bits that record which state text applies, and then writes only
 * the views whose inputs changed.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerio.filahah.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.OrderRating;
import com.elmerio.widgets.ElmerioIcons;
import com.elmerio.widgets.ElmerioTextView;

import app.util.AppHelpers;
import adapters.TextBindingAdapter;

public final class OrderRatingItemBinding extends OrderRatingBindingBase {
    /**
     * Bits 1 (order), 2 (words) and 4 (full refresh) are set from outside; higher bits appear only
     * in the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public OrderRatingItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots are filled from binding tags: 0 is the root, 1 the id label, 2 the order id,
        // 3 the state text and 4 the state icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private OrderRatingItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioIcons) bindings[4], (ElmerioTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderRatingState.setTag(null);
        this.tvOrderRatingStateIcon.setTag(null);
        this.tvOrderIdLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String orderNumber;
        boolean areEqual;
        int color;
        String icon;
        int color2;
        LanguageWords.PagesWords pages;
        LanguageWords.ElmerioHashMap rating;
        String orderIdLabel;
        String rateOrder;
        String rated;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderRating orderRating = this.mOrder;
        LanguageWords languageWords = this.mWords;
        // Any of the three outside bits forces the waiting check, because the state text depends
        // on both the order and the words.
        if ((j & 7) != 0) {
            // Bit 1 or bit 4 means the order may have changed, so its number, icon and colors are
            // recomputed.
            long orderFlags = j & 5;
            if (orderFlags != 0) {
                Long realId;
                if (orderRating != null) {
                    realId = orderRating.getRealId();
                } else {
                    realId = null;
                }
                // The real id is turned into a string and joined with "#" by ValueHelpers.concat2;
                // a missing order or id passes null as the second part.
                orderNumber = android.support.v4.media.ValueHelpers.concat2("#", realId != null ? realId.toString() : null);
            } else {
                orderNumber = null;
            }
            // True only when the order exists and its feedback status is waiting; a null order or
            // null status counts as not waiting.
            areEqual = (orderRating != null ? orderRating.getFeedbackStatus() : null) == OrderRating.FeedbackStatusType.waiting;
            if (orderFlags != 0) {
                long branchFlag;
                if (areEqual) {
                    j = j | 16 | 64;
                    branchFlag = 1024;
                } else {
                    j = j | 8 | 32;
                    branchFlag = 512;
                }
                j |= branchFlag;
            }
            // 256 selects the "rate_order" text, 128 the "rated" text
            if ((j & 7) != 0) {
                j = areEqual ? j | 256 : j | 128;
            }
            if ((j & 5) != 0) {
                ElmerioIcons elmerioIcons = this.tvOrderRatingStateIcon;
                // Waiting orders use the dimmed color for both the icon and the label, and other
                // orders use the star yellow. The icon is one of two icon-font characters, chosen
                // the same way.
                color = areEqual ? ViewDataBinding.getColorFromResource(elmerioIcons, R.color.dimmed_text) : ViewDataBinding.getColorFromResource(elmerioIcons, R.color.yellow_for_stars);
                icon = areEqual ? "\ue973" : "\ue972";
                ElmerioTextView elmerioTextView = this.tvOrderRatingState;
                color2 = areEqual ? ViewDataBinding.getColorFromResource(elmerioTextView, R.color.dimmed_text) : ViewDataBinding.getColorFromResource(elmerioTextView, R.color.yellow_for_stars);
            } else {
                icon = null;
                color = 0;
                color2 = 0;
            }
        } else {
            areEqual = false;
            orderNumber = null;
            icon = null;
            color = 0;
            color2 = 0;
        }
        // Bit 2 or bit 4 means the words may have changed, so the order-id label is looked up
        // again.
        long j3 = j & 6;
        if (j3 != 0) {
            pages = languageWords != null ? languageWords.getPages() : null;
            rating = pages != null ? pages.getRating() : null;
            orderIdLabel = rating != null ? rating.get("order_id") : null;
        } else {
            rating = null;
            orderIdLabel = null;
            pages = null;
        }
        // 384 equals 256 | 128, so this block runs whenever a state text was selected. pages and
        // rating are fetched again here because the block above leaves them null when the words
        // did not change.
        if ((j & 384) != 0) {
            if (languageWords != null) {
                pages = languageWords.getPages();
            }
            if (pages != null) {
                rating = pages.getRating();
            }
            rateOrder = (j & 256) != 0 && rating != null ? rating.get("rate_order") : null;
            if ((j & 128) != 0 && rating != null) {
                rated = rating.get("rated");
            } else {
                rated = null;
            }
        } else {
            rateOrder = null;
            rated = null;
        }
        // The state label uses rate_order while feedback is waiting and rated otherwise. For
        // example, setWords on a rated order gives j = 2 and then adds 128, so rated is looked up
        // and shown while the number and colors stay untouched.
        long j4 = j & 7;
        if (j4 != 0) {
            if (!areEqual) {
                rateOrder = rated;
            }
        } else {
            rateOrder = null;
        }
        // Only bit 4 repaints the background, so this happens on the constructor's pass and after
        // invalidateAll, not on each setter.
        if ((j & 4) != 0) {
            ConstraintLayout constraintLayout = this.rootLayout;
            AppHelpers.applyRoundedBackground(constraintLayout, ViewDataBinding.getColorFromResource(constraintLayout, R.color.white), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        if ((j & 5) != 0) {
            TextBindingAdapter.setText(this.tvOrderId, orderNumber);
            this.tvOrderRatingState.setTextColor(color2);
            TextBindingAdapter.setText(this.tvOrderRatingStateIcon, icon);
            this.tvOrderRatingStateIcon.setTextColor(color);
        }
        if (j4 != 0) {
            TextBindingAdapter.setText(this.tvOrderRatingState, rateOrder);
        }
        if (j3 != 0) {
            TextBindingAdapter.setText(this.tvOrderIdLabel, orderIdLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds to the pending bits; bit 4 makes every group in
            // executeBindings recompute, so earlier bits are still covered.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setOrder(OrderRating orderRating) {
        this.mOrder = orderRating;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 11 is the same id that setVariable accepts for the order.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setWords(LanguageWords languageWords) {
        this.mWords = languageWords;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Property id 4 is the same id that setVariable accepts for the words.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 11 and 4 route to setOrder and setWords; a value of the wrong type throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setOrder((OrderRating) variable);
        } else if (4 == variableId) {
            setWords((LanguageWords) variable);
        } else {
            return false;
        }
        return true;
    }
}
