// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging, not served): hands out this install's token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The token is made on first request and kept until deleteToken. */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }

    /** A token handed in from outside replaces the kept one. */
    public static void f(FirebaseMessaging messaging, String newToken) {
        synchronized (messaging) {
            messaging.token = newToken;
        }
    }
}
