// Stand-in for SimpleRatingBar (com.iarcuschin:simpleratingbar), not served by the registry here, with
// only the members the app calls. Five stars, drawn as dots (gold filled, grey empty) from the side
// that gravity names; a touch sets the rating to the star under the finger.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    public enum Gravity { Left, Right }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int NUMBER_OF_STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;
    private Gravity gravity = Gravity.Left;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        changeRating(rating, false);
    }

    public Gravity getGravity() {
        return gravity;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    private void changeRating(float newRating, boolean fromUser) {
        rating = Math.max(0, Math.min(NUMBER_OF_STARS, newRating));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, rating, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = gravity == Gravity.Left ? event.getX() : getWidth() - event.getX();
            changeRating((float) Math.ceil(x / getWidth() * NUMBER_OF_STARS), true);
            performClick();
        }
        return true;
    }

    // Five 24dp stars in a row where the layout leaves the size free.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * NUMBER_OF_STARS, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) NUMBER_OF_STARS;
        float radius = Math.min(cell, getHeight()) / 2.5f;
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            int slot = gravity == Gravity.Left ? i : NUMBER_OF_STARS - 1 - i;
            // Fractions round to whole dots (2.4 shows two, 2.5 shows three), where the library
            // fills a star in part.
            paint.setColor(i < Math.round(rating) ? Color.rgb(0xFF, 0xB3, 0x00) : Color.LTGRAY);
            canvas.drawCircle(cell * slot + cell / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
