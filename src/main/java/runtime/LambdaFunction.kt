/*
 * Function type that reports its arity, the number of parameters it takes.
 */
package runtime

import functions.FunctionBase

public interface LambdaFunction<out R> : FunctionBase<R> {


    public val arity: Int
}
