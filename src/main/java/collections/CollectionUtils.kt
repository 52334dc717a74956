/*
 * Static wrappers over Kotlin list functions for Java callers.
 */
package collections

/** Kotlin collection functions in the static form Java callers use. */
object CollectionUtils {
    /**
     * first and last throw NoSuchElementException on an empty list.
     */
    @JvmStatic fun <T> first(list: List<T>): T = list.first()
    @JvmStatic fun <T> last(list: List<T>): T = list.last()
    @JvmStatic fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
    @JvmStatic fun <T> removeAll(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}

object ListUtils {
    /**
     * Returns null instead of throwing for an index outside 0 until size, such as -1 or size.
     */
    @JvmStatic fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)
}
