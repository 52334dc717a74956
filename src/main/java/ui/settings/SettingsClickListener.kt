/*
 * One listener per row, with a fixed action code; the adapter's callbacks are read at click time
 * and may be null.
 */
package ui.settings

import android.view.View

/**
 * Click on a settings row: action 0 is the login row, 1 the logout row; each calls the adapter's
 * matching callback.
 */
class SettingsClickListener(
    private val adapter: SettingsAdapter,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Codes other than 0 and 1 match no branch, so the click does nothing.
        when (action) {
            0 -> adapter.onLoginClick?.invoke()
            1 -> adapter.onLogoutClick?.invoke()
        }
    }
}
