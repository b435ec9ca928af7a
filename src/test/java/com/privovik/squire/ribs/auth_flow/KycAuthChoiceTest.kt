package com.privovik.squire.ribs.auth_flow

import app.raldafen.RaldaFenAction
import app.raldafen.RaldaFenInteractor
import app.raldafen.RaldaFenScreen
import app.raldafen.RaldaFenView
import app.talvanex.RaldaFenStore
import com.badoo.ribs.core.modality.BuildContext
import com.badoo.ribs.core.modality.BuildParams
import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.resources.Text
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse.ProfileState
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signin.SignInStateMapper

@RunWith(RobolectricTestRunner::class)
class KycAuthChoiceTest {

    /** Job 17: a customer known from a booking link is offered their phone and email, and picks phone, email or help. */
    @Test
    fun knownCustomerPicksPhoneEmailOrHelp() {
        val complete = ProfileState(ProfileState.Code.COMPLETE, emptyList(), null)
        val params = BuildParams(RaldaFenBuildParams("c1", "2015550123", "john@example.com", complete), BuildContext.root(null))
        val store = RaldaFenStore(params.payload)
        val actions = mutableListOf<RaldaFenAction>()
        val interactor = RaldaFenInteractor(params, PublishRelay.create(), { actions += it }, store)
        RaldaFenView(params, null, RaldaFenRouter(params), interactor).onCreate()

        val vm = SignInStateMapper.INSTANCE.invoke(store.state) as RaldaFenScreen.ViewModel
        assertTrue(vm.showContinueWithPhoneView && vm.showContinueWithEmailView)
        assertFalse(vm.showMissingInformationView)
        assertEquals(listOf("0123"), (vm.continueWithPhoneText as Text.ResText).formatArgs)
        assertEquals(listOf("j••n@e•••"), (vm.continueWithEmailText as Text.ResText).formatArgs)

        store.accept(RaldaFenStore.Wish.RetryWish)
        store.accept(RaldaFenStore.Wish.CancelWish)
        store.accept(RaldaFenStore.Wish.ContinueWish)
        assertEquals(listOf(RaldaFenAction.ContinueWithPhone, RaldaFenAction.ContinueWithEmail, RaldaFenAction.OpenHelp), actions)
    }

    /** Without a phone or an email the screen says the booking's information is missing. */
    @Test
    fun noContactShowsMissingInformation() {
        val vm = SignInStateMapper.INSTANCE.invoke(RaldaFenStore(RaldaFenBuildParams("c1", "", "", null)).state) as RaldaFenScreen.ViewModel
        assertTrue(vm.showMissingInformationView)
        assertFalse(vm.showContinueWithPhoneView || vm.showContinueWithEmailView)
    }
}
