package com.privovik.squire.ribs.auth_flow

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature
import io.reactivex.Observable
import onboarding.NamePhoneStore
import org.junit.Assert.assertEquals
import org.junit.Test

class SignUpFeaturesTest {

    @Test
    fun namesAndAValidPhoneContinueOnce() {
        val store = NamePhoneStore()
        val outputs = mutableListOf<NamePhoneStore.Output>()
        Observable.wrap(store.news).subscribe { outputs += it }

        store.accept(NamePhoneStore.Wish.SetFirstName("Ada"))
        store.accept(NamePhoneStore.Wish.SetLastName("Lovelace"))
        store.accept(NamePhoneStore.Wish.SetPhone("12"))
        store.accept(NamePhoneStore.Wish.Continue)
        store.accept(NamePhoneStore.Wish.SetPhone("2015550123"))
        store.accept(NamePhoneStore.Wish.Continue)
        store.accept(NamePhoneStore.Wish.Continue)

        assertEquals(listOf(NamePhoneStore.Output.Continue("Ada", "Lovelace", "2015550123")), outputs)
    }

    @Test
    fun emailValidityIsReportedAndConfirmSendsTheAccountData() {
        val feature = CreateAccountFeature()
        val outputs = mutableListOf<CreateAccountFeature.Output>()
        Observable.wrap(feature.news).subscribe { outputs += it }

        feature.accept(CreateAccountFeature.Wish.SetEmail("ada@"))
        feature.accept(CreateAccountFeature.Wish.SetEmail("ada@example.com"))
        feature.accept(CreateAccountFeature.Wish.SetPassword("secret123", true))
        feature.accept(CreateAccountFeature.Wish.Confirm)

        assertEquals(
            listOf(
                CreateAccountFeature.Output.EmailValidityChanged(false),
                CreateAccountFeature.Output.EmailValidityChanged(true),
                CreateAccountFeature.Output.AccountDataConfirmed("ada@example.com", "secret123")
            ),
            outputs
        )
    }
}
