/*
 * Looks up serializers in four read-only maps keyed by class: contextual providers, polymorphic
 * serializers by base and concrete class, polymorphic deserializers by base class and serial name,
 * and default deserializer factories by base class. dumpTo replays those same entries into a
 * collector, so the find methods and the dump read one shared set of mappings.
 */
package app.serialization.module

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

internal class SerializersModuleImpl : AbstractSerialCoder() {
    private val serializersByClass: Map<KClass<*>, SerializerProvider> = emptyMap()
    private val polymorphicSerializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>> = emptyMap()
    private val polymorphicDeserializersByName: Map<KClass<*>, Map<String, KSerializer<*>>> = emptyMap()
    private val defaultDeserializerProviders: Map<KClass<*>, (String?) -> DeserializationStrategy<*>?> = emptyMap()

    override fun <T : Any> findPolymorphicDecoder(baseClass: KClass<in T>, serializedClassName: String?): DeserializationStrategy<out T>? {
        // A name match wins; only when the base class has no map or the name is unregistered does
        // the default provider receive the name, which may itself be null.
        val fromNames = polymorphicDeserializersByName[baseClass]
        val registered = fromNames?.get(serializedClassName) as? KSerializer<out T>
        if (registered != null) return registered
        // Fall back to the default provider registered for the base class
        return (defaultDeserializerProviders[baseClass] as? (String?) -> DeserializationStrategy<out T>?)?.invoke(serializedClassName)
    }

    override fun <T : Any> findPolymorphicEncoder(baseClass: KClass<in T>, value: T): SerializationStrategy<T>? {
        // A value outside the base class hierarchy gets null at once; otherwise the lookup uses
        // the exact runtime class, so a subclass of a registered class finds nothing.
        if (!baseClass.java.isInstance(value)) return null
        return polymorphicSerializers[baseClass]?.get((value as Any)::class) as? SerializationStrategy<T>
    }

    override fun <T : Any> findSerializer(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<T>? {
        return serializersByClass[kClass]?.provide(typeArgumentsSerializers) as? KSerializer<T>
    }

    override fun dumpTo(collector: SerializersModuleCollector) {
        for ((kclass, provider) in serializersByClass) {
            // The when has no else branch, so a provider of any other SerializerProvider subclass
            // is not reported; the unsupported kind passes null explicitly as the serializer.
            when (provider) {
                is SerializerProvider.NullSerializerProvider -> collector.contextual(
                        kClass = kclass
                )
                is SerializerProvider.UnsupportedSerializerProvider -> collector.contextual(kclass, null)
            }
        }
        for ((baseClass, mappings) in polymorphicSerializers) {
            for ((actualClass, actualSerializer) in mappings) {
                collector.polymorphic(
                        baseClass = baseClass,
                        actualClass = actualClass,
                        actualSerializer = actualSerializer
                )
            }
        }
        for ((baseClass, defaultSerializerProvider) in defaultDeserializerProviders) {
            collector.polymorphicDefaultDeserializer(
                    baseClass = baseClass,
                    defaultDeserializerProvider = defaultSerializerProvider
            )
        }
    }
}
