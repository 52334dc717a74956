package app.ui.semantics

import kotlin.jvm.internal.Lambda

/**
 * Semantics block that sets a semantics property on the node and
 * registers a click action bound to the given handler.
 */
class ClickSemanticsBlock(val handler: ClickHandler) : Lambda<Unit>(1), (n1.y_2) -> Unit {
    override fun invoke(receiver: n1.y_2) {
        n1.v_2.d_3.a(receiver, n1.v_2.a[3], n1.e_2())
        // Registers the click action after the property is set, so the action wraps the given
        // handler.
        n1.v_2.a(receiver, ClickAction(handler))
    }
}
