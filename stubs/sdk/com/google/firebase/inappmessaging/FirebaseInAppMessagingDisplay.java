// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging[-display]), not
// served by the registry here: the display interface that the in-tree message display implements.
// In-app messages are not rebuilt: nothing calls it.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks);
}
