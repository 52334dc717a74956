/*
 * Both setters forward to TextViewBindingAdapter.setText, which skips the set when the new text
 * equals the current one.
 */
package adapters

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/** The bindings' android:text setter (TextViewBindingAdapter.setText). */
object TextBindingAdapter {
    @JvmStatic fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)
    @JvmStatic fun setTextValue(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)
}
