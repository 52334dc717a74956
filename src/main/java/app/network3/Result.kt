/*
 * Holds one read-only value of a covariant type; open for subclasses.
 */
package app.network3

open class Result<out T>(val value: T)
