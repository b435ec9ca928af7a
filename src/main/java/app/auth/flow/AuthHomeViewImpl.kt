/*
 * Turns auth home button clicks into AuthHomeFeature wishes and draws each incoming ViewModel onto
 * the bound views. Every click goes into one relay, and subscribe hands that relay to the feature,
 * so the view works as both the source of wishes and the consumer of state. The binding root hosts
 * child nodes and also serves as the Android view.
 */
package app.auth.flow

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding3.AuthHomeBinding
import com.privovik.squire.ribs.auth_flow.auth_home.feature.AuthHomeFeature
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Node

class AuthHomeViewImpl(
    private val binding: AuthHomeBinding
) : AuthHomeView, ObservableSource<AuthHomeFeature.Wish>, Consumer<AuthHomeView.ViewModel> {

    /**
     * A PublishRelay never completes or errors, and it gives subscribers only the wishes emitted
     * after they subscribe.
     */
    private val emitter = com.jakewharton.rxrelay2.PublishRelay.create<AuthHomeFeature.Wish>()

    // The shared click listeners send their wishes here too.
    @JvmField val events = emitter

    /**
     * The same root is returned both as the parent for children and as androidView.
     */
    val scrollView = binding.root

    init {
        // The Google button emits SignInGoogleWish, not an event named after the button.
        binding.forgotPasswordButton.setOnClickListener { emitter.accept(AuthHomeFeature.Wish.CloseWish) }
        binding.signInButton.setOnClickListener { emitter.accept(AuthHomeFeature.Wish.SignInWish) }
        binding.signUpButton.setOnClickListener { emitter.accept(AuthHomeFeature.Wish.SignUpWish) }
        binding.googleSignInButton.setOnClickListener { emitter.accept(AuthHomeFeature.Wish.SignInGoogleWish) }
    }

    /**
     * Google divider and button visibility both follow showGoogleSignIn, and the loading indicator
     * follows processing.
     */
    override fun accept(vm: AuthHomeView.ViewModel) {
        binding.googleSignInDivider.isVisible = vm.showGoogleSignIn
        binding.googleSignInButton.isVisible = vm.showGoogleSignIn
        binding.loadingView.loading = vm.processing

        // While processing, these three buttons are disabled and dimmed to 0.75 alpha; the
        // forgot-password button is not listed, so it stays enabled.
        listOf(binding.googleSignInButton,
               binding.signInButton,
               binding.signUpButton).forEach { btn ->
            btn.isEnabled = !vm.processing
            btn.alpha = if (vm.processing) 0.75f else 1f
        }
    }

    /**
     * Clicks made before a subscriber arrives are not replayed to it.
     */
    override fun subscribe(observer: Observer<in AuthHomeFeature.Wish>) {
        emitter.subscribe(observer)
    }

    override fun getParentViewForChild(node: Node<*>): ViewGroup = scrollView

    override val androidView: ViewGroup get() = scrollView

    class AuthHomeViewFactory : AuthHomeView.Dependencies {
        /**
         * The deps argument is ignored; the shared INSTANCE is returned every time.
         */
        override fun invoke(deps: Any?) = app.auth.flow.AuthHomeViewFactory.INSTANCE
    }
}
