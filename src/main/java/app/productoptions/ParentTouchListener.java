/*
 * A single stateless listener that stops the parent from intercepting touches while a gesture is
 * on this view, and lifts the block on ACTION_UP. It returns false, so the view still handles the
 * event itself.
 */
package app.productoptions;

import android.view.MotionEvent;
import android.view.View;

public final class ParentTouchListener implements View.OnTouchListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final ParentTouchListener INSTANCE = new ParentTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // 1 is ACTION_UP: give touch handling back to the parent
        if ((motionEvent.getAction() & 0xFF) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
