/*
 * Declares the DrateVik Rib contract: its two click actions and two events, a screen factory whose
 * default view factory is DrateVikViewHolder.ViewFactoryImpl, and deps that carry a presenter and
 * a stream of ClickAction values from the UI.
 */
package app.dratevik

import app.auth.effects.ActionDispatcher
import app.di.ScopeProvider
import relay.Store
import com.badoo.ribs.core.Rib

interface DrateVikContract : Rib {

    sealed class ClickAction {
        object CloseAction : ClickAction()
        object ConfirmAction : ClickAction()
    }

    class DrateVikScreenFactory(
        val viewFactory: DrateVikView.Dependencies = DrateVikViewHolder.ViewFactoryImpl()
    )

    interface DrateVikDeps : ScopeProvider {
        val presenter: ActionDispatcher
        val uiEvents: io.reactivex.ObservableSource<ClickAction>
    }

    sealed class DrateVikEvent {
        object ScreenDismissed : DrateVikEvent()
        object ChannelToggled : DrateVikEvent()
    }
}
