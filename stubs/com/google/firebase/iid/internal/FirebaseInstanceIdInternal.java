// Stand-in for Firebase's FirebaseInstanceIdInternal (firebase-iid-interop, not served): its token listener.
package com.google.firebase.iid.internal;

public interface FirebaseInstanceIdInternal {
    interface NewTokenListener {
        void onNewToken(String token);
    }
}
