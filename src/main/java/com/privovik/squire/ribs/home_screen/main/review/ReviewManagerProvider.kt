package com.privovik.squire.ribs.home_screen.main.review

import android.app.Application
import com.google.android.play.core.review.b_2
import ht.e
import javax.inject.Inject
import javax.inject.Provider

class ReviewManagerProvider @Inject constructor(private val application: Application) :
    Provider<b_2> {
    override fun get(): b_2 {
        // Falls back to the Application itself when applicationContext is null.
        val context = application.applicationContext ?: application
        return b_2(e(context))
    }
}
