// Stand-in for Kotlin's kotlin.jvm.internal.Reflection and its factory, which R8 moved into the app's runtime/
// package (that copy is missing from the tree): only renderLambdaToString, which runtime/Lambda's toString calls.
// It prints the lambda's function type, as Kotlin does when kotlin-reflect is absent.
package runtime

object ReflectionSupport {
    @JvmField
    val factory = Factory()

    class Factory {
        fun renderLambdaToString(lambda: LambdaFunction<*>): String {
            val type = lambda.javaClass.genericInterfaces[0].toString()
            return type.removePrefix("kotlin.jvm.functions.")
        }
    }
}
