/*
 * Declares a source that reports a count and emits its items as a coroutine Flow.
 */
package app.source

import kotlinx.coroutines.flow.Flow as ItemFlow

interface ItemSource<T> {
    val count: Int
    fun getItems(): ItemFlow<T>
}
