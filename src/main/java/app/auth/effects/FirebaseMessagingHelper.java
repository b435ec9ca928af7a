package app.auth.effects;

/**
 * The app's handle on Firebase Messaging, handed to the authorization feature.
 */
public final class FirebaseMessagingHelper {
}
