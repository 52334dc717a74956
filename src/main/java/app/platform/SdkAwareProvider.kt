/*
 * Picks the platform component by Android API level. The level is read through reflection, so this
 * code also runs away from Android.
 */
package app.platform

import app.component.FallbackComponent
import app.component.PlatformComponent
import app.modern.ModernComponent
import app.provider.BaseProvider

open class SdkAwareProvider : BaseProvider() {
    final override fun createComponent(): PlatformComponent {
        val sdkInt = SdkVersion.sdkInt
        // An unknown SDK level counts as API 24 or newer
        return if (sdkInt == null || sdkInt >= 24) ModernComponent() else FallbackComponent()
    }

    object SdkVersion {
        /**
         * Any failure, a non-Int value, or a level of zero or less leaves sdkInt null. The lookup
         * runs only once, when the object is first used.
         */
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (_: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
