/*
 * One-shot click handler: it asks the main activity for product details of a stored item id, then
 * hides the tapped frame. Removing its own listener first means later taps on the frame don't
 * request the same details again.
 */
package app.events;

import android.view.View;
import android.widget.FrameLayout;

import com.elmerio.controller.activities.mainActivity.MainActivity;

public final class HideViewClickListener implements View.OnClickListener {
    public final FrameLayout view;
    public final MainActivity activity;
    public final long itemId;

    public HideViewClickListener(FrameLayout frame, MainActivity mainActivity, long l) {
        this.view = frame;
        this.activity = mainActivity;
        this.itemId = l;
    }

    @Override
    public final void onClick(View view) {
        this.view.setOnClickListener(null);
        this.activity.getProductDetails(this.itemId);
        this.view.setVisibility(View.GONE);
    }
}
