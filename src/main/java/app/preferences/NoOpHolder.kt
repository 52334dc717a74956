package app.preferences

/**
 * Holds no state; the instance is only created on first access.
 */
class NoOpHolder {
    companion object {
        /** The lazy and the companion, as the static fields the Java callers read. */
        @JvmField val lazyInstance: Lazy<NoOpHolder> = lazy { NoOpHolder() }
        @JvmField val companion = this
        val instance: NoOpHolder by lazyInstance
    }
}
