// Stand-in for a library class that R8 moved into the app's app/component/ package (that copy is missing from the
// tree): the component app/platform/SdkAwareProvider creates below API 24. No member of it is called.
package app.component

class FallbackComponent : PlatformComponent
