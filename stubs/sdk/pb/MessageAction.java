// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: a message action. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package pb;

public class MessageAction {
}
