package app.editemail

import app.di.ScopeProvider
import app.customer2.FeatureEventRouter
import profile.ProfileState
import com.badoo.ribs.core.Rib

interface EditEmailContract : Rib {

    sealed class Event {
        data class EmailUpdated(val email: String) : Event()
    }

    sealed class Action {
        data class Activate(val activate: Boolean) : Action()
    }

    interface Dependencies : ScopeProvider {
        val profileState: ProfileState
        val eventRouter: FeatureEventRouter
    }

    /**
     * Defaults to VoidMapper, whose invoke ignores its argument and always returns
     * EditEmailViewFactory.
     */
    class ViewFactoryConfig(val viewFactory: EditEmailViewModel.EditEmailRenderModel = EditEmailView.VoidMapper())
}
