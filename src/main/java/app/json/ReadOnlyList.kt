/*
 * Wraps a list of JSON elements so that the list is an element itself. Every List read passes
 * straight to the wrapped list, and the class offers no mutating calls.
 */
package app.json

import app.serialization.SerialWith

@SerialWith(with = ReadOnlyListSerializer::class)
class ReadOnlyList(
    private val elements: List<JsonElement2>
) : JsonElement2(), List<JsonElement2> {
    override val size: Int get() = elements.size

    override fun isEmpty(): Boolean = elements.isEmpty()

    override fun contains(element: JsonElement2) = elements.contains(element)
    override fun containsAll(elements: Collection<JsonElement2>) = this.elements.containsAll(elements)

    override fun get(index: Int) = elements.get(index)
    override fun listIterator() = elements.listIterator()
    override fun listIterator(index: Int) = elements.listIterator(index)

    override fun iterator() = elements.iterator()

    override fun indexOf(element: JsonElement2) = elements.indexOf(element)
    override fun lastIndexOf(element: JsonElement2) = elements.lastIndexOf(element)
    override fun subList(fromIndex: Int, toIndex: Int) = elements.subList(fromIndex, toIndex)

    /**
     * Equality defers to the wrapped list, so a ReadOnlyList equals any List that holds the same
     * elements in the same order.
     */
    override fun equals(other: Any?) = elements == other
    override fun hashCode() = elements.hashCode()
    /**
     * Elements are joined by commas with no spaces, so two literals 1 and "a" print as [1,"a"].
     */
    override fun toString() = elements.joinToString(prefix = "[", separator = ",", postfix = "]")
}
