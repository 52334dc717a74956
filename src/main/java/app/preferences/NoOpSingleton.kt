package app.preferences

/**
 * Holds no state; the instance is only created on first access.
 */
class NoOpSingleton {
    companion object {
        val instance: NoOpSingleton by lazy { NoOpSingleton() }
    }
}
