// Stand-in for Firebase In-App Messaging display's AppSettings (firebase-inappmessaging-display, not served by the
// registry here), which R8 moved into the app's packages under this name: the settings type app/di/AppComponent
// hands out. In-app messages are not rebuilt; no member of it is called.
package displayconfig;

public class AppSettings {
}
