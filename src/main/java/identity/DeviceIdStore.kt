/*
 * Process-wide holder of the device id and of the lock object shared for access to it.
 */
package identity

/** The app's device id for this process, read or created under [lock] by SettingsActivity. */
object DeviceIdStore {
    val lock = Any()
    var deviceId: String? = null
}
