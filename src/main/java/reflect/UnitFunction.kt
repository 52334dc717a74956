/*
 * A function returning Unit; V appears only as a type parameter.
 */
package reflect

interface UnitFunction<in V> : Function<Unit> {
}
