/*
 * A property read from a receiver T, also callable as a function.
 */
package reflect

interface Property1<T, out V> : Property<V>, (T) -> V {

    val getter: Getter<T, V>

    interface Getter<T, out V> : Property.Accessor<V>, (T) -> V
}
