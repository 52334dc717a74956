/*
 * Combines Property1 and Property without declaring any members of its own.
 */
package reflect

interface Property2<T, out V> : Property1<T, V>, Property<V>
