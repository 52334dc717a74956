/*
 * An invokable element that is called positionally through call or with an argument map through
 * callBy, and reports its signature and modifiers.
 */
package reflect

interface Callable<out R> : AnnotatedElement {
    fun call(vararg args: Any?): R

    fun callBy(args: Map<Any, Any?>): R

    val parameters: List<Any>

    val returnType: Type

    val typeParameters: List<Any>

    val visibility: Visibility?

    val isAbstract: Boolean

    val isFinal: Boolean

    val isOpen: Boolean

    val isSuspend: Boolean
}
