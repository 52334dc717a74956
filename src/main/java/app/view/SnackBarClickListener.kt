package app.view

import android.view.View
import androidx.core.view.ViewCompat
import com.nguyenhoanglam.imagepicker.widget.SnackBarView

internal class SnackBarClickListener(private val snackBar: SnackBarView, private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        // Slide the snack bar out, then forward the click once the animation ends
        ViewCompat.animate(snackBar)
            .translationY(snackBar.height.toFloat())
            .setDuration(200)
            .alpha(0.5f)
            .withEndAction { listener.onClick(view) }
        // This runs at once, before the 200 ms animation ends and so before the wrapped listener
        // gets the click.
        snackBar.f = false
    }
}
