package com.privovik.squire.ribs.auth_flow

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.inputpassword.InputPasswordView
import app.inputpassword.InputPasswordViewImpl
import app.inputpassword.mappers.PasswordStateMapper
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squireui.inputs.LabeledInput
import com.privovik.stubserver.StubServer
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputPasswordTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    /** Job 22: the sign-up password field checks length, a letter and a digit as the customer types. */
    @Test
    fun checksFollowThePasswordAsItIsTyped() {
        val backend = SignedInBackend()
        val feature = InputPasswordFeature(backend.customerRepository)
        @Suppress("UNCHECKED_CAST")
        val inflate = InputPasswordViewImpl.ViewFactoryImpl().invoke(true) as (ViewGroup) -> InputPasswordView
        val view = inflate(FrameLayout(ContextThemeWrapper(backend.app, R.style.MainTheme)))
        Observable.wrap(view).subscribe(feature)
        Observable.wrap(feature).subscribe { view.accept(PasswordStateMapper.INSTANCE.invoke(it) as InputPasswordView.ViewModel) }
        val input = view.androidView.findViewById<LabeledInput>(R.id.passwordInput)
        fun checked(id: Int) = view.androidView.findViewById<View>(id).isSelected

        input.setText("secret")
        assertTrue(checked(R.id.passwordLetter))
        assertFalse(checked(R.id.password8chars) || checked(R.id.passwordDigit))

        input.setText("secret123")
        assertTrue(checked(R.id.passwordLetter) && checked(R.id.password8chars) && checked(R.id.passwordDigit))
    }
}
