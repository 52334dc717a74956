// Stand-in for RoundCornerProgressBar (com.akexorcist:round-corner-progress-bar), not served by the
// registry here, with only the members the app calls. Keeps progress out of a max of 100 and draws it
// as a rounded bar in the progress colour over a grey track.
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RoundCornerProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float max = 100f;
    private float progress;
    private int progressColor = Color.DKGRAY;

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        // Attributes are ignored here, unlike the library, which reads progress, max, radius and
        // colours from XML; max also stays 100.
        super(context, attrs);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(progressColor);
        canvas.drawRoundRect(0, 0, getWidth() * progress / max, getHeight(), radius, radius, paint);
    }
}
