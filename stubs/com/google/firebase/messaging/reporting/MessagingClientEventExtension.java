// Stand-in for FCM's MessagingClientEventExtension (firebase-messaging, not served): an analytics payload, empty here.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
    public byte[] toByteArray() {
        return new byte[0];
    }
}
