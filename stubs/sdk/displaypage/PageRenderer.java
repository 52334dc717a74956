// Stand-in for Firebase In-App Messaging display's PageRenderer (firebase-inappmessaging-display, not served by
// the registry here), which R8 moved into the app's packages under this name: one of the four message page
// bindings that displaypage.PageFactory builds for app/di/ComponentProviders. In-app messages are not rebuilt; no
// member of it is called.
package displaypage;

public class PageRenderer {
}
