/*
 * Describes the contract of the password flow. Its Feature is also a ScopeProvider: it supplies a
 * stream of Action values and a consumer for Event2 values. ViewConfig holds the factory that
 * builds the view.
 */
package app.inputpassword

import app.di.ScopeProvider
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib

interface PasswordFlowContract : Rib {

    /**
     * Three of these cases are singletons. PasswordUpdated carries the text together with its
     * strength flag.
     */
    sealed class Event2 {
        object EmptyEvent : Event2()
        data class PasswordUpdated(val password: String, val isStrong: Boolean) : Event2()
        object Dismissed : Event2()
        object Submitted : Event2()
    }

    interface Feature : ScopeProvider {

        fun actions(): ObservableSource<Action>

        fun events(): Consumer<Event2>
    }


    sealed class Action {
        data class ShowChecks(@JvmField val show: Boolean) : Action()
        data class SetCurrentPassword(@JvmField val password: String) : Action()
        data class ShowPasswordImeActionDone(@JvmField val show: Boolean) : Action()

        object NoOpAction : Action()
    }

    /**
     * The factory defaults to InputPasswordViewImpl.ViewFactoryImpl. Callers pass a factory only
     * to replace the view.
     */
    class ViewConfig(
        val viewFactory: InputPasswordView.ViewFactory = InputPasswordViewImpl.ViewFactoryImpl()
    )

}
