package com.privovik.squire.android.app

import android.app.Application

/** The running application, from the app's scope. */
fun SquireApp.Companion.get(): SquireApp = scope.getInstance(Application::class.java) as SquireApp

/** An analytics event with its properties, tracked through the app's analytics service. */
fun SquireApp.logEvent(eventName: String, properties: Map<String, Any>) = SquireApp.analyticsService.trackEvent(eventName, properties)
