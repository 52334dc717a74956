// Stand-in for Firebase In-App Messaging display's PageConfig (firebase-inappmessaging-display, not served by the
// registry here), which R8 moved into the app's packages under this name: the layout config that app/di's page
// providers are keyed by. In-app messages are not rebuilt; no member of it is called.
package displayconfig;

public class PageConfig {
}
