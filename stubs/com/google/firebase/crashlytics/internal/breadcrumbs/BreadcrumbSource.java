// Stand-in for Crashlytics' BreadcrumbSource (firebase-crashlytics, not served).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
