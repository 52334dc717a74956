/*
 * A callable property with const and lateinit flags and accessor functions.
 */
package reflect

interface Property<out V> : Callable<V> {

    val isConst: Boolean

    val isLateinit: Boolean

    interface Accessor<out V> : Function<V>
}
