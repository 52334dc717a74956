// Stand-in for ImagePicker (com.nguyenhoanglam:imagepicker), not served by the registry here: the
// snack bar view type that the app names, as a plain layout.
package com.nguyenhoanglam.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SnackBarView extends RelativeLayout {
    /** Whether the bar shows; the app's click listener clears it as the bar slides out. */
    public boolean f;

    public SnackBarView(Context context) {
        this(context, null);
    }

    public SnackBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
