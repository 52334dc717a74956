/*
 * Adds function modifiers such as inline and operator to callables.
 */
package reflect

interface Function<out R> : Callable<R>, kotlin.Function<R> {

    val isExternal: Boolean

    val isInfix: Boolean

    val isInline: Boolean

    val isOperator: Boolean

    override val isSuspend: Boolean
}
