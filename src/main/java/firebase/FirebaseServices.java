/*
 * Sets up Firebase when constructed: it initializes the FirebaseApp from the given context and
 * gets Analytics right away. Crashlytics and Remote Config are wrapped in Kotlin lazies that read
 * firebaseApp only on first access. The two local provider classes are those lazy initializers.
 * getCrashlytics is the only way to read the private Crashlytics lazy, while remoteConfig is
 * exposed directly as a Lazy.
 */
package firebase;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressLint("MissingPermission")
public final class FirebaseServices {
    public final boolean enabled;
    public final FirebaseApp firebaseApp;
    private final Lazy<FirebaseCrashlytics> crashlytics;
    public final Lazy<FirebaseRemoteConfig> remoteConfig;

    public final FirebaseAnalytics analytics;

    public FirebaseServices(Context applicationContext, boolean enabled) {
        // Looks up Crashlytics as a component of firebaseApp, and runs only on the lazy's first
        // getValue.
        final class CrashlyticsProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FirebaseCrashlytics crashlytics;
                FirebaseApp app;
                app = FirebaseServices.this.firebaseApp;
                crashlytics = (FirebaseCrashlytics) app.get(FirebaseCrashlytics.class);
                return crashlytics;
            }

            public CrashlyticsProvider() {
                super(0);
            }
        }

        // Returns the Remote Config instance bound to firebaseApp.
        final class RemoteConfigProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FirebaseRemoteConfig remoteConfig;
                FirebaseApp app;
                app = FirebaseServices.this.firebaseApp;
                remoteConfig = FirebaseRemoteConfig.getInstance(app);
                return remoteConfig;
            }

            public RemoteConfigProvider() {
                super(0);
            }
        }

        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");

        this.enabled = enabled;
        FirebaseApp app = FirebaseApp.initializeApp(applicationContext);
        // initializeApp can return null; this check throws in that case, so firebaseApp is never
        // null once construction finishes.
        Intrinsics.checkNotNull(app);
        firebaseApp = app;
        crashlytics = kotlin.LazyKt.lazy(new CrashlyticsProvider());
        remoteConfig = kotlin.LazyKt.lazy(new RemoteConfigProvider());
        analytics = FirebaseAnalytics.getInstance(applicationContext);
    }

    /**
     * The first call creates Crashlytics through the lazy; later calls return the same cached
     * instance.
     */
    public final FirebaseCrashlytics getCrashlytics() {
        return (FirebaseCrashlytics) crashlytics.getValue();
    }
}
