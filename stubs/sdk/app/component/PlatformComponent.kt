// Stand-in for a library type that R8 moved into the app's app/component/ package (that copy is missing from the
// tree): the component app/platform/SdkAwareProvider creates. No member of it is called.
package app.component

interface PlatformComponent
