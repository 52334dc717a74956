// Stand-in for Kotlin's kotlin.jvm.internal.FunctionBase, which R8 moved into the app's functions/ package (that
// copy is missing from the tree): the base type runtime/LambdaFunction extends, which declares the arity itself.
package functions

interface FunctionBase<out R> : Function<R>
