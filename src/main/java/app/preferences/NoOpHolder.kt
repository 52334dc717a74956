package app.preferences

/**
 * Holds no state; the instance is only created on first access.
 */
class NoOpHolder {
    companion object {
        val instance: NoOpHolder by lazy { NoOpHolder() }
    }
}
