package com.privovik.squire.ribs.auth_flow

import android.app.Activity
import android.content.Intent
import activitytracking.ActivityTracker
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.privovik.squire.data.GoogleSignInService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import results.ActivityResultEvent

@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {

    /** Job 14: the Google sign-in service's answer that it can't sign in is refused; results of other requests are ignored. */
    @Test
    fun aSignInTheServiceCannotDoIsRefusedAndOtherResultsIgnored() {
        val service = GoogleSignInService(ActivityTracker(RuntimeEnvironment.getApplication()))
        assertNull(service.handleSignInResult(ActivityResultEvent.Result(7, Activity.RESULT_OK, Intent())))

        val refused = Intent().putExtra("googleSignInStatus", Status(CommonStatusCodes.SIGN_IN_REQUIRED))
        val error = assertThrows(ApiException::class.java) {
            service.handleSignInResult(ActivityResultEvent.Result(99, Activity.RESULT_CANCELED, refused))
        }
        assertEquals(CommonStatusCodes.SIGN_IN_REQUIRED, error.statusCode)
    }
}
