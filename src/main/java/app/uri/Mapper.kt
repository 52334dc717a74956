/*
 * Untyped conversion contract: matches gates an input, and convert turns it into another value.
 */
package app.uri

/** Turns one kind of image source into another (a file Uri into a File, a resource id into a Uri): [convert] applies where [matches] holds. */
interface Mapper {
    fun matches(input: Any): Boolean
    fun convert(input: Any): Any
}
