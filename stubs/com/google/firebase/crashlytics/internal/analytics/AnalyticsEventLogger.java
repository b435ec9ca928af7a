// Stand-in for Crashlytics' AnalyticsEventLogger (firebase-crashlytics, not served).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
