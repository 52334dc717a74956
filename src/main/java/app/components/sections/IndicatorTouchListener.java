/*
 * Touch listener whose behavior depends on the mode chosen at construction. Mode 0 casts the held
 * layout to PhotoSliderView and only null-checks it. Any other mode casts it to PagerIndicator and
 * turns its auto-play on. Both paths return false, so the touch is never consumed and still
 * reaches the view's own handling.
 */
package app.components.sections;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.view.indefinitePagerIndicator.PagerIndicator;

import app.util.AppHelpers;

public final class IndicatorTouchListener implements View.OnTouchListener {
    // Selects which kind of view this listener was created for
    public final int mode;
    /**
     * Held as a ConstraintLayout and cast per mode, so the caller must pass a PhotoSliderView for
     * mode 0 and a PagerIndicator otherwise, or onTouch throws ClassCastException.
     */
    public final ConstraintLayout layout;

    public IndicatorTouchListener(ConstraintLayout constraintLayout, int i) {
        this.mode = i;
        this.layout = constraintLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                AppHelpers.checkNotNullParam((PhotoSliderView) this.layout, "this$0");
                return false;
            default:
                PagerIndicator pagerIndicator = (PagerIndicator) this.layout;
                int i = PagerIndicator.defaultValue;
                AppHelpers.checkNotNullParam(pagerIndicator, "this$0");
                pagerIndicator.setAutoPlaying(true);
                return false;
        }
    }
}
