/*
 * Serializable base for lambdas of a fixed arity; ReflectionSupport's factory renders them as
 * text.
 */
package runtime

import java.io.Serializable

public abstract class Lambda<out R>(override val arity: Int) : LambdaFunction<R>, Serializable {

     public override fun toString(): String = ReflectionSupport.factory.renderLambdaToString(this)
}
