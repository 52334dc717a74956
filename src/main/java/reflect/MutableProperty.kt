/*
 * A property that also exposes a setter, which takes a value and returns Unit.
 */
package reflect

interface MutableProperty<V> : ReadOnlyProperty<V>, Property<V> {

    val setter: Setter<V>

    interface Setter<V> : UnitFunction<@UnsafeVariance V>, (V) -> Unit
}
