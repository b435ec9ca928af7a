/*
 * Forwards user-id changes to the AnalyticsSdk. Clearing passes null, and setting throws on a null
 * id before passing it through.
 */
package app.analytics;

import app.sdk.AnalyticsSdk;

import app.tracking.UserIdTracker;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsUserIdTracker implements UserIdTracker {
    @Override
    public final void clearUserId() {
        AnalyticsSdk.setUserId(null);
    }

    @Override
    public final void setUserId(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        AnalyticsSdk.setUserId(userId);
    }
}
