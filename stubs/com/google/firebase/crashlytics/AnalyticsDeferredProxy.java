// Stand-in for Crashlytics' AnalyticsDeferredProxy (firebase-crashlytics, not served): passes events and breadcrumbs on.
package com.google.firebase.crashlytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

public final class AnalyticsDeferredProxy {
    private AnalyticsEventLogger logger;
    private BreadcrumbHandler breadcrumbHandler;

    public AnalyticsDeferredProxy(AnalyticsEventLogger logger) {
        this.logger = logger;
    }

    /** Logs the event through the current logger. */
    public static void b(AnalyticsDeferredProxy proxy, String name, Bundle params) {
        if (proxy.logger != null) {
            proxy.logger.logEvent(name, params);
        }
    }

    /** Keeps the handler that breadcrumbs go to. */
    public static void c(AnalyticsDeferredProxy proxy, BreadcrumbHandler handler) {
        proxy.breadcrumbHandler = handler;
    }
}
