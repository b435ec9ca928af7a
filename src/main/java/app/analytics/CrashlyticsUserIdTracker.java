/*
 * Pushes user-id changes to the FirebaseCrashlytics instance given at construction, which must be
 * non-null.
 */
package app.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.tracking.UserIdTracker;

import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsUserIdTracker implements UserIdTracker {
    public final FirebaseCrashlytics crashlytics;

    public CrashlyticsUserIdTracker(final FirebaseCrashlytics crashlytics) {
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.crashlytics = crashlytics;
    }

    @Override
    public final void clearUserId() {
        // Clearing sends an empty string, not null, as the Crashlytics user id.
        crashlytics.setUserId("");
    }

    @Override
    public final void setUserId(final String userId) {
        // A null id throws here, before Crashlytics is called.
        Intrinsics.checkNotNullParameter(userId, "userId");
        crashlytics.setUserId(userId);
    }
}
