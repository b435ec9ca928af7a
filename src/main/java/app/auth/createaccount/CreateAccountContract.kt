/*
 * Defines the contract for the create-account screen: the events it reports, the view state it
 * accepts, its build dependencies and what its parent must supply. The parent pushes ViewState
 * values through the input relay and receives events through the output consumer.
 */
package app.auth.createaccount

import app.appointment.details.EventConsumer
import app.di.ScopeProvider
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.CreateAccountRouter

interface CreateAccountContract: com.badoo.ribs.core.Rib {


  sealed class Event2 {
    object EmptyEvent : Event2()
    object ResetEvent : Event2()
    /**
     * Carries the entered credentials once the user confirms them.
     */
    data class AccountDataConfirmed(
      val email: String,
      val password: String
    ) : Event2()

  }

  sealed class ViewState {
    data class Processing(val processing: Boolean) : ViewState()
  }


  class Dependencies(
    @JvmField val viewFactory: CreateAccountPresenter.ViewFactory = CreateAccountView.ViewFactoryImpl(),
    @JvmField val routerConfig: app.transition.ConfigRelay<CreateAccountRouter.Configuration>? = null
  )

  interface Parent : ScopeProvider {
    fun createAccountInput(): com.jakewharton.rxrelay2.PublishRelay<ViewState>
    fun createAccountOutput(): EventConsumer
  }

}
