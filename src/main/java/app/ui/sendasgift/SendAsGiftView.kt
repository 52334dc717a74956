/*
 * A FrameLayout that installs an ActionClickListener on itself at construction; the action to run
 * is held in the nullable onButtonClick field.
 */
package app.ui.sendasgift

import android.content.Context
import android.widget.FrameLayout
import app.ui.util.ActionClickListener

/** The product page's "send as gift" button: a tap runs [onButtonClick] (ActionClickListener action 23). */
class SendAsGiftView(context: Context) : FrameLayout(context) {
    /**
     * Stays null until a caller assigns it.
     */
    @JvmField var onButtonClick: (() -> Unit)? = null

    init {
        setOnClickListener(ActionClickListener(this, 23))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
