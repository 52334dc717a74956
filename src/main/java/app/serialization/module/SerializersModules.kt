/*
 * Holds one shared SerializersModuleImpl, created when the object is first used.
 */
package app.serialization.module

object SerializersModules {
    internal val defaultModule = SerializersModuleImpl()
}
