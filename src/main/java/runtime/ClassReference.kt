/*
 * Wraps a Java class as a ClassHolder. Equality and hash code follow the wrapped class, and
 * toString notes that Kotlin reflection is unavailable.
 */
package runtime

class ClassReference(val type: Class<*>) : ClassHolder {

    override val jClass: Class<*> get() = type

    override fun equals(other: Any?) = other is ClassReference && type == other.type

    override fun hashCode() = type.hashCode()

    override fun toString() = "$type (Kotlin reflection is not available)"
}
