/*
 * Yields a serializer built from a type's argument serializers; of the two nested variants,
 * NullSerializerProvider returns null and treats every instance of its class as equal, while
 * UnsupportedSerializerProvider throws NullPointerException on each call.
 */
package app.serialization.module

import kotlinx.serialization.KSerializer

internal abstract class SerializerProvider {
    abstract fun provide(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>?

    class NullSerializerProvider: SerializerProvider() {
        override fun provide(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? = null

        override fun equals(other: Any?): Boolean = other is NullSerializerProvider

        // The held serializer is always null, so hashing it fails
        override fun hashCode(): Int = throw NullPointerException()
    }

    class UnsupportedSerializerProvider: SerializerProvider() {
        override fun provide(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? = throw NullPointerException()
    }
}
