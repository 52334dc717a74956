/*
 * A one-argument function that ignores the supplied type-argument serializers and always returns
 * defaultSerializer, which is fixed at null.
 */
package app.serialization.module

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer

class ConstantSerializerSupplier : Lambda<KSerializer<Any>?>(1),
        (List<KSerializer<*>>) -> KSerializer<Any>? {
    val defaultSerializer: KSerializer<Any>? = null

    override fun invoke(it: List<KSerializer<*>>): KSerializer<Any>? = defaultSerializer
}
