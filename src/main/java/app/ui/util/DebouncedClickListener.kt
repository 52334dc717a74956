/*
 * Drops clicks that arrive within two seconds of the last accepted one.
 */
package app.ui.util

import android.view.View

class DebouncedClickListener(listener: (View?) -> Unit) : View.OnClickListener {
  private val delegate: View.OnClickListener = View.OnClickListener { listener(it) }

  override fun onClick(v: View) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis >= lastClickTime + WAIT_DOUBLE_CLICK) {
      lastClickTime = currentTimeMillis
      delegate.onClick(v)
    }
  }

  companion object {
    private const val WAIT_DOUBLE_CLICK = 2000L
    /**
     * Shared by all instances, so an accepted click on any view blocks the rest. A click 1500 ms
     * later is ignored, and one 2000 ms later is accepted.
     */
    private var lastClickTime: Long = 0
  }
}
