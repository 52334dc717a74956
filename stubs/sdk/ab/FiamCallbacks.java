// Stand-in for Firebase In-App Messaging internals (firebase-inappmessaging, not served by the registry here)
// that R8 moved into the app's packages: its display callbacks. In-app messages are not rebuilt; only the members
// app/dispatch/TaggedDispatcher calls.
package ab;

public interface FiamCallbacks extends com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks {
    enum DismissReason { UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE }

    enum ErrorReason { UNSPECIFIED_RENDER_ERROR, IMAGE_FETCH_ERROR, IMAGE_DISPLAY_ERROR, IMAGE_UNSUPPORTED_FORMAT }
}
