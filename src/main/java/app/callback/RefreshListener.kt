/*
 * Forwards each refresh to the listener with the sourceId given at construction, 0 by default, so
 * one Listener can serve several layouts and tell them apart.
 */
package app.callback

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The pull-to-refresh callback a data binding sets on its refresh layout (data binding's generated OnRefreshListener). */
class RefreshListener @JvmOverloads constructor(
    private val listener: Listener,
    private val sourceId: Int = 0
) : SwipeRefreshLayout.OnRefreshListener {
    interface Listener {
        fun _internalCallbackOnRefresh(sourceId: Int)
    }

    override fun onRefresh() = listener._internalCallbackOnRefresh(sourceId)
}
