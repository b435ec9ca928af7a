/*
 * Turns an activity result for the sign-in request into a GoogleSignInAccount. Results carrying
 * other request codes give null. Failures surface as a thrown ApiException built from the sign-in
 * status.
 */
package com.privovik.squire.data

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.Tasks
import javax.inject.Inject
import activitytracking.ActivityTracker
import results.ActivityResultEvent.Result as ActivityResult

class GoogleSignInService @Inject constructor(
    val currentActivityWatcher: ActivityTracker
) {

    @Suppress("HardCodedStringLiteral")
    @Throws(ApiException::class)
    fun handleSignInResult(result: ActivityResult): GoogleSignInAccount? {
        // Only results tagged with requestCode (99) are handled here.
        if (result.requestCode != requestCode) {
            // Result of another request
            return null
        }

        val data: Intent? = result.data
        // A result without data counts as an internal error and so ends in an ApiException.
        val signInResult = if (data == null) {
            GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR)
        } else {
            val status = data.getParcelableExtra<Status>("googleSignInStatus")
            val account = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
            // Whenever an account extra is present, the result counts as success, whatever the
            // status extra says. Without one, the status extra is used, falling back to an
            // internal error.
            if (account == null) {
                GoogleSignInResult(null, status ?: Status.RESULT_INTERNAL_ERROR)
            } else {
                GoogleSignInResult(account, Status.RESULT_SUCCESS)
            }
        }
        val signInAccount = signInResult.signInAccount
        // Both tasks are already complete, so getResult never blocks. On failure it rethrows the
        // ApiException made from the status.
        val task = if (signInResult.status.isSuccess && signInAccount != null) {
            Tasks.forResult(signInAccount)
        } else {
            Tasks.forException<GoogleSignInAccount>(ApiExceptionUtil.fromStatus(signInResult.status))
        }
        return task.getResult(ApiException::class.java)
    }

    @JvmField val requestCode: Int = 99
}
