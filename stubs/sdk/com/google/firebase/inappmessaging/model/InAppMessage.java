// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), not served by
// the registry here: a parameter type of FirebaseInAppMessagingDisplay.displayMessage.
package com.google.firebase.inappmessaging.model;

/**
 * Empty here; the library's message carries its type, campaign data and content.
 */
public abstract class InAppMessage {
}
