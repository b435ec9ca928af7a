/*
 * Defines the contract for an account view: it accepts each ViewModel through Consumer.accept and
 * emits user Actions as an ObservableSource. Its Host is a ViewFactory that builds it with no
 * dependency.
 */
package app.booking

import app.customer2.FeatureOutputHandler
import com.badoo.ribs.core.view.RibView
import com.badoo.ribs.core.view.ViewFactory
import io.reactivex.functions.Consumer
import io.reactivex.ObservableSource

interface AccountScreen : RibView, ObservableSource<AccountScreen.Action>, Consumer<AccountScreen.ViewModel> {
    interface Host : ViewFactory<Void?, AccountScreen>

    val navigation: FeatureOutputHandler
    sealed class Action {
        object Edit : Action()
        object Save : Action()
        object Submit : Action()
        object CloseAction : Action()
        object Delete : Action()
        data class OpenWebView(@JvmField val title: String, @JvmField val url: String) : Action()
        object RefreshAction : Action()
    }

    /**
     * avatar is the only nullable field, and data class equality lets two states be compared by
     * value.
     */
    data class ViewModel(
        @JvmField val firstName: String,
        @JvmField val lastName: String,
        @JvmField val initials: String,
        @JvmField val avatar: String?,
        @JvmField val buttonState: ButtonState
    ) {
        enum class ButtonState {
            Nothing,
            SignUp,
            SignIn,
            Menu
        }
    }

    sealed class Navigation {
        object Dismiss : Navigation()
    }
}
