// Stand-in for a library class that R8 moved into the app's app/modern/ package (that copy is missing from the
// tree): the component app/platform/SdkAwareProvider creates from API 24 on. No member of it is called.
package app.modern

import app.component.PlatformComponent

class ModernComponent : PlatformComponent
