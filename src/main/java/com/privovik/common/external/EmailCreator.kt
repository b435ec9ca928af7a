/*
 * Opens an email draft to one recipient, with a body and an optional subject, by starting a mailto
 * SENDTO intent from the activity that ActivityTracker.withActivity passes in.
 */
package com.privovik.common.external

import activitytracking.ActivityTracker

import android.content.Intent
import android.net.Uri

import com.privovik.resources.Text

import javax.inject.Inject

class EmailCreator @Inject constructor(
    val currentActivityWatcher: ActivityTracker,
) {

    fun composeEmail(recipient: Text.ResText, subject: Text?, body: Text) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The bare mailto: URI carries no address; the recipient goes in EXTRA_EMAIL instead.
            data = Uri.parse("mailto:")
        }
        ActivityTracker.withActivity(currentActivityWatcher) { activity ->
            // A missing subject is left out.
            subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it.resolve(activity).toString()) }
            intent.putExtra(Intent.EXTRA_TEXT, body.resolve(activity).toString())
            // EXTRA_EMAIL takes a string array, hence the one-element array.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient.resolve(activity).toString()))
            activity.startActivity(intent)
        }
    }
}
