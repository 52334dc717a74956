// Stand-in for a library base class that R8 moved into the app's app/provider/ package (that copy is missing from
// the tree): what app/platform/SdkAwareProvider extends, with the one member it overrides.
package app.provider

import app.component.PlatformComponent

abstract class BaseProvider {
    abstract fun createComponent(): PlatformComponent
}
