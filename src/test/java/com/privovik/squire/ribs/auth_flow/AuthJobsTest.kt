package com.privovik.squire.ribs.auth_flow

import android.os.Looper
import android.widget.TextView
import app.errors3.ErrorView
import app.signin.phone.PhoneSignInFeature
import com.privovik.resources.Text
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature
import com.privovik.squire.start.AppDriver
import com.privovik.squireui.inputs.VerificationCodeTextfield.ViewState
import com.privovik.stubserver.StubServer
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.config.Module

/** Jobs 15, 16, 19, 21 and 23: sign-in, appointment lookup and sign-up as the app builds them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    private fun start() = AppDriver()

    @After
    fun tearDown() {
        StubServer.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The activity binds the error view; the features below get a silent one. */
    private val scope by lazy {
        SquireApp.scope.openSubScope(this).also {
            it.installModules(object : Module() {
                init {
                    bind(ErrorView::class.java).toInstance(object : ErrorView {
                        override fun showErrorText(errorText: Text) {}
                        override fun showErrorResId(errorResId: Int) {}
                    })
                }
            })
        }
    }

    /** Job 15 from the app's start: the main flow's Sign up / Sign in, the auth home's Sign in, the email and its code. */
    @Test
    fun emailCodeSignsInFromTheMainFlow() {
        val app = start()
        val customerId = SquireApp.scope.getInstance(SignInApi::class.java)
            .requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest("", "ada@example.com")).blockingGet().customerId
        app.tap("buttonSignIn")
        app.tap("signInButton")
        app.type("input", "ada@")
        assertFalse(app.find("acceptInput")!!.isClickable)
        app.type("input", "ada@example.com")
        app.tap("acceptInput")
        app.type("input_verification", StubServer.issuedCode(customerId)!!)
        repeat(5) { if (app.find("buttonSignIn") != null) app.settle() }

        val auth = SquireApp.scope.getInstance(AuthorizationFeature::class.java).state.featureState
        assertEquals(customerId, (auth as AuthorizationFeature.State.FeatureState.SignedInState).customer.id)
        assertNull(app.find("buttonSignIn") ?: app.find("signInButton"))
    }

    /** Job 19 from the app's start: the main flow's Look up refuses a code that finds no appointment. */
    @Test
    fun lookupFromTheMainFlowRefusesAnUnknownCode() {
        val app = start()
        app.tap("buttonLookup")
        app.type("input_verification", "NOPE42")
        assertEquals("Code is invalid", (app.find("text_status") as TextView).text.toString())
    }

    @Test
    fun phoneCodeSignsTheCustomerIn() {
        start()
        val signInApi = scope.getInstance(SignInApi::class.java)
        val customerId = signInApi.requestAuthCodeByPhone(SignInApi.RequestCodeByPhoneRequest("", "2015550199")).blockingGet().customerId
        val feature = PhoneSignInFeature(SignInPhoneBuildParams(customerId, "2015550199"), signInApi, scope.getInstance(UsersRepository::class.java))
        val news = mutableListOf<PhoneSignInFeature.News>()
        Observable.wrap(feature.news).subscribe { news += it }

        feature.accept(PhoneSignInFeature.Wish.RequestCode)
        waitFor("the code") { !feature.state.requestingCode && feature.state.codeState == ViewState.Resent }
        feature.accept(PhoneSignInFeature.Wish.DidEnterCode("000000"))
        waitFor("the code") { feature.state.code == "000000" }
        feature.accept(PhoneSignInFeature.Wish.ProceedSendCode())
        waitFor("the refusal") { feature.state.codeState == ViewState.Invalid }

        val code = StubServer.issuedCode(customerId)!!
        feature.accept(PhoneSignInFeature.Wish.DidEnterCode(code))
        waitFor("the code") { feature.state.code == code }
        feature.accept(PhoneSignInFeature.Wish.ProceedSendCode())
        waitFor("the sign-in") { news.any { it is PhoneSignInFeature.News.SignInPhoneorized } }
        assertEquals(customerId, news.filterIsInstance<PhoneSignInFeature.News.SignInPhoneorized>().single().customer.id)
    }

    @Test
    fun signUpCreatesTheAccountAndTheVerifiedPhoneSignsIn() {
        start()
        val feature = scope.getInstance(SignupFeature::class.java)
        val news = mutableListOf<SignupFeature.SignupNews>()
        Observable.wrap(feature.news).subscribe { news += it }

        feature.accept(SignupFeature.SignupWish.SetEmailAndPassword("grace@example.com", "secret123"))
        feature.accept(SignupFeature.SignupWish.SetNamesAndPhone("Grace", "Hopper", "2015550142"))
        feature.accept(SignupFeature.SignupWish.SignUp)
        waitFor("the account") { feature.state.customer != null }
        feature.accept(SignupFeature.SignupWish.SendPhoneCode)
        waitFor("the code") { StubServer.issuedCode(feature.state.customer!!.id) != null }

        feature.accept(SignupFeature.SignupWish.PhoneVerified)
        assertTrue(news.contains(SignupFeature.SignupNews.NavigateNext))
        val auth = scope.getInstance(AuthorizationFeature::class.java).state.featureState
        assertEquals(feature.state.customer!!.id, (auth as AuthorizationFeature.State.FeatureState.SignedInState).customer.id)
    }
}
