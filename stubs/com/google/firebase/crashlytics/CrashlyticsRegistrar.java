// Stand-in for Firebase Crashlytics' component registrar (firebase-crashlytics, not served): lets FirebaseApp.get(FirebaseCrashlytics.class) find the instance.
package com.google.firebase.crashlytics;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public final class CrashlyticsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.of(FirebaseCrashlytics.getInstance(), FirebaseCrashlytics.class));
    }
}
