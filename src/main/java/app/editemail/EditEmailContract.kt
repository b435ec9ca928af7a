/*
 * Declares the edit-email node's outgoing event, its incoming Activate action, the dependencies it
 * needs and a view-factory config that defaults to EditEmailView.VoidMapper.
 */
package app.editemail

import scope.HasScope
import app.customer2.FeatureEventRouter
import io.reactivex.ObservableSource
import com.badoo.ribs.core.Rib

interface EditEmailContract : Rib {

    sealed class Event2 {
        data class EmailUpdated(val email: String) : Event2()
    }

    sealed class Action {
        data class Activate(@JvmField val active: Boolean) : Action()
    }

    interface Dependencies : HasScope {
        val results: ObservableSource<Action>
        val eventRouter: FeatureEventRouter
    }

    class ViewFactoryConfig(@JvmField val viewFactory: EditEmailViewModel.EditEmailRenderModel = EditEmailView.VoidMapper())
}
