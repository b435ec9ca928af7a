// Stand-in for Crashlytics' BreadcrumbHandler (firebase-crashlytics, not served).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
