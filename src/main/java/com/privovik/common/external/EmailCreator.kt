package com.privovik.common.external

import activitytracking.ActivityTracker
import activitytracking.withActivity

import android.content.Intent
import android.net.Uri

import com.privovik.resources.Text

import javax.inject.Inject

class EmailCreator @Inject constructor(
    private val currentActivityWatcher: ActivityTracker,
) {

    fun composeEmail(subject: Text.ResText, body: Text, recipient: Text) {
        // A bare mailto: URI with SENDTO limits handlers to email apps. The recipient is passed as
        // an extra instead.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }
        currentActivityWatcher.withActivity { activity ->
            intent.putExtra(Intent.EXTRA_SUBJECT, subject.toString())
            intent.putExtra(Intent.EXTRA_TEXT, body.toString())
            // EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped in one.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient.toString()))
            activity.startActivity(intent)
        }
    }
}
