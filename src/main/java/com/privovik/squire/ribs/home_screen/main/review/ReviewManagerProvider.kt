/*
 * Supplies a Play Core ReviewManager for injection. It is built from the application context, or
 * from the Application itself when that is null, and each get call creates a new manager.
 */
package com.privovik.squire.ribs.home_screen.main.review

import android.app.Application
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject
import javax.inject.Provider

class ReviewManagerProvider @Inject constructor(private val application: Application) :
    Provider<ReviewManager> {
    override fun get(): ReviewManager {
        val context = application.applicationContext ?: application
        return ReviewManagerFactory.create(context)
    }
}
