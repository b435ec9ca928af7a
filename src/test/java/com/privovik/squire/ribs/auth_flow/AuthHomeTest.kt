package com.privovik.squire.ribs.auth_flow

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import app.auth.flow.AuthHomeView
import app.auth.flow.AuthHomeViewImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.ribs.auth_flow.auth_home.feature.AuthHomeFeature
import authhome.mapping.AuthHomeStateMapper
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remoteconfig.FirebaseRemoteConfigProvider
import remoteconfig.OverridableConfigProvider

@RunWith(RobolectricTestRunner::class)
class AuthHomeTest {

    /** The auth home offers sign in, sign up and close; Continue with Google shows only behind its flag. */
    @Test
    fun googleSignInShowsBehindItsFlagAndEachButtonSendsItsWish() {
        val app = RuntimeEnvironment.getApplication()
        val config = OverridableConfigProvider(
            FirebaseRemoteConfigProvider(FirebaseRemoteConfig.getInstance(FirebaseApp.initializeApp(app)!!), emptyMap()), app
        )
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.MainTheme))

        fun home(): Pair<AuthHomeFeature, AuthHomeView> {
            val feature = AuthHomeFeature(config)
            @Suppress("UNCHECKED_CAST")
            val inflate = AuthHomeViewImpl.AuthHomeViewFactory().invoke(null) as (ViewGroup) -> AuthHomeView
            val view = inflate(parent)
            view.accept(AuthHomeStateMapper.INSTANCE.invoke(feature.state) as AuthHomeView.ViewModel)
            return feature to view
        }

        // The app's start sets its remote config defaults (the flag on): the flag is turned off first.
        config.sharedPreferences.edit().putBoolean("GoogleSignIn", false).commit()
        val (_, plain) = home()
        assertEquals(View.GONE, plain.androidView.findViewById<View>(R.id.googleSignInButton).visibility)

        config.sharedPreferences.edit().putBoolean("GoogleSignIn", true).commit()
        val (feature, view) = home()
        assertEquals(View.VISIBLE, view.androidView.findViewById<View>(R.id.googleSignInButton).visibility)

        val wishes = mutableListOf<AuthHomeFeature.Wish>()
        Observable.wrap(view).subscribe { wishes += it }
        for (id in listOf(R.id.signInButton, R.id.signUpButton, R.id.close, R.id.googleSignInButton)) {
            tap(view.androidView.findViewById(id))
        }
        assertEquals(
            listOf(AuthHomeFeature.Wish.SignInWish, AuthHomeFeature.Wish.SignUpWish, AuthHomeFeature.Wish.CloseWish, AuthHomeFeature.Wish.SignInGoogleWish),
            wishes
        )

        // Google sign-in marks the screen busy: its buttons are disabled until the answer comes.
        wishes.forEach { feature.accept(it) }
        view.accept(AuthHomeStateMapper.INSTANCE.invoke(feature.state) as AuthHomeView.ViewModel)
        assertEquals(false, view.androidView.findViewById<View>(R.id.signInButton).isEnabled)
    }

    /** Taps as a finger does: the view, or the inner view that takes its clicks (a PrimaryButton's button). */
    private fun tap(view: View): Boolean =
        if (view.hasOnClickListeners()) view.performClick()
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { tap(group.getChildAt(it)) } } ?: false
}
