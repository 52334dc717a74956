/*
 * A property read without a receiver through get, getter or invocation.
 */
package reflect

interface ReadOnlyProperty<V> : Property<V>, () -> V {

    fun get(): V

    val getter: Getter<V>

    val delegate: Any?

    interface Getter<out V> : Property.Accessor<V>, () -> V
}
