/*
 * A span that forces a given Typeface onto text for both drawing and measuring. When the paint's
 * current typeface has a style the new one lacks, it synthesises bold or italic.
 */
package app.events;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class TypefaceStyleSpan extends TypefaceSpan {
    public final Typeface typeface;

    public TypefaceStyleSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    public static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface old = paint.getTypeface();
        // Styles of the current typeface that the new one lacks are simulated on the paint
        int fakeStyle = (old == null ? 0 : old.getStyle()) & ~typeface.getStyle();
        // For example, an old BOLD_ITALIC (3) with a new NORMAL (0) gives 3, so both fake bold and
        // skew apply; an old BOLD with a new BOLD gives 0, and nothing is faked.
        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fakeStyle & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeface);
    }

    /**
     * Measuring applies the same adjustments as drawing, so measured widths match the drawn text.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
