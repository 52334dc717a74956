/*
 * Names Dispatchers.IO once so every caller shares the same dispatcher.
 */
package app.coroutines

import kotlinx.coroutines.Dispatchers

/** The dispatcher the request classes run their calls on. */
object AppDispatchers {
    val io = Dispatchers.IO
}
