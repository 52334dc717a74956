/*
 * Base class for a serialization coder whose per-element calls funnel into single-value primitives
 * that subclasses implement. Each encode...Element method first calls beginElement(descriptor,
 * index) and then the matching encoder, so beginElement is where a subclass tracks the current
 * element. Apart from decodeLongElement, the plain-type decode...Element methods ignore descriptor
 * and index and read the next value directly. Nested values go through beginStructure,
 * decodeSerializableElement and encodeSerializedValue, and serializer lookup is left to
 * findSerializer and the two polymorphic finders. The class also declares abstract transition,
 * path and typeface callbacks outside this coding flow.
 */
package app.serialization.module

import android.graphics.Path
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

abstract class AbstractSerialCoder : ra.c_2, wl.c_2, wl.a_2, wl.d, wl.b_2 {

    /**
     * Casts itself to zl.l_2 and hands the descriptor to c_5, so a subclass that is not also a
     * zl.l_2 fails here with ClassCastException.
     */
    override fun beginStructure(descriptor: SerialDescriptor): wl.b_2 {
        return (this as zl.l_2).c_5(descriptor)
    }

    /**
     * Descriptor, index and previousValue are all ignored; the value comes from z.q0_2.M, given
     * this coder cast to zl.k_2 and the deserializer.
     */
    override fun decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<*>, previousValue: Any?): Any? {
        return z.q0_2.M(this as zl.k_2, deserializer)
    }

    /**
     * Unlike the other element decoders this does not call decodeLong; it reads through h() on the
     * f field of zl.k_2, so the runtime object must be that type.
     */
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return (this as zl.k_2).f.h()
    }

    /**
     * Marks the element with beginElement before writing, so the subclass knows which field the
     * nested value belongs to.
     */
    override fun encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<*>, value: Any?) {
        beginElement(descriptor, index)
        encodeSerializedValue(serializer, value)
    }

    /**
     * A missing provider yields null instead of a failure.
     */
    override fun getService(c: Class<*>): Any? {
        return getServiceProvider(c)?.get()
    }

    /**
     * Chars are written as one-character strings, so the subclass's string encoder handles them.
     */
    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, c: Char) {
        beginElement(descriptor, index)
        encodeString(c.toString())
    }

    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        beginElement(descriptor, index)
        encodeByte(value)
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    abstract override fun decodeString(): String

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        beginElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        beginElement(descriptor, index)
        encodeDouble(value)
    }

    /**
     * Unlike getService, the provider is not null-checked before get(), and a result that is not a
     * Set fails the cast with ClassCastException.
     */
    override fun getSet(c: Class<*>): Set<*> {
        return getSetProvider(c).get() as Set<*>
    }

    /**
     * Nothing happens on close, so any per-structure state a subclass sets up in beginStructure is
     * not undone by this class.
     */
    override fun endStructure() {}

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        beginElement(descriptor, index)
        encodeLong(value)
    }

    abstract override fun encodeInt(value: Int)

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        beginElement(descriptor, index)
        encodeInt(value)
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    abstract override fun encodeLong(value: Long)

    abstract override fun decodeByte(): Byte

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    abstract override fun decodeShort(): Short

    abstract override fun decodeFloat(): Float

    abstract override fun encodeString(value: String)

    abstract override fun decodeDouble(): Double

    abstract fun handles(source: r5.f_2, options: v5.i_2): Boolean

    abstract fun captureTransitionValues(values: TransitionValues)

    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        beginElement(descriptor, index)
        encodeFloat(value)
    }

    abstract fun produceValue(): Any

    /**
     * Appends the value after the message, e.g. value 42 and message "Out of range" give "Out of
     * range value: 42".
     */
    open fun formatMessage(value: Any, message: String): String {
        return "$message value: $value"
    }

    abstract fun dumpTo(collector: SerializersModuleCollector)

    abstract override fun decodeBoolean(): Boolean

    abstract fun beginElement(descriptor: SerialDescriptor, index: Int)

    abstract override fun decodeChar(): Char

    abstract fun encodeSerializedValue(serializer: SerializationStrategy<*>, value: Any?)

    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        beginElement(descriptor, index)
        encodeShort(value)
    }

    abstract fun <T : Any> findSerializer(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<T>?

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        beginElement(descriptor, index)
        encodeBoolean(value)
    }

    abstract fun createPath(startX: Float, startY: Float, endX: Float, endY: Float): Path

    abstract override fun encodeDouble(value: Double)

    abstract fun <T : Any> findPolymorphicDecoder(baseClass: KClass<in T>, serializedClassName: String?): DeserializationStrategy<out T>?

    abstract override fun encodeShort(value: Short)

    abstract fun <T : Any> findPolymorphicEncoder(baseClass: KClass<in T>, value: T): SerializationStrategy<T>?

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    abstract fun clear()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    abstract fun computeStartDelay(sceneRoot: ViewGroup, transition: Transition, startValues: TransitionValues, endValues: TransitionValues): Long

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    abstract fun onTypefaceFailed(reason: Int)

    abstract override fun encodeByte(value: Byte)

    abstract fun onTypefaceLoaded(typeface: Typeface, synchronous: Boolean)

    abstract override fun encodeBoolean(value: Boolean)

    /**
     * Does nothing by default, so only subclasses that track time override it.
     */
    open fun updateTime(time: Long) {}

    abstract fun withSerialName(name: String, transform: Function1<*, *>): AbstractSerialCoder

    abstract override fun encodeFloat(value: Float)

    abstract override fun decodeInt(): Int
}
