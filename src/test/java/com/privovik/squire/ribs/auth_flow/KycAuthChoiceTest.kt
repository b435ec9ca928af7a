package com.privovik.squire.ribs.auth_flow

import app.talvanex.RaldaFenStore
import app.raldafen.RaldaFenScreen
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInStateMapper

@RunWith(RobolectricTestRunner::class)
class KycAuthChoiceTest {

    /** AuthJobsTest takes the main path; here, without a phone or an email the screen says the booking's information is missing. */
    @Test
    fun noContactShowsMissingInformation() {
        val vm = SignInStateMapper.INSTANCE.invoke(RaldaFenStore(RaldaFenBuildParams("c1", "", "", null)).state) as RaldaFenScreen.ViewModel
        assertTrue(vm.showMissingInformationView)
        assertFalse(vm.showContinueWithPhoneView || vm.showContinueWithEmailView)
    }
}
