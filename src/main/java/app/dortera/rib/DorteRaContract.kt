/*
 * Declares this rib's contract: the dependencies a parent must supply, the Confirm and Dismiss
 * actions, two variants, and screen settings whose view factory defaults to DorteRaView2's.
 */
package app.dortera.rib

import app.customer2.ActionConsumer
import app.di.ScopeProvider
import app.transition.ConfigRelay
import com.privovik.squire.ribs.booking_flow.agreement_prompts.DorteRaRouter

interface DorteRaContract : com.badoo.ribs.core.Rib {

	interface Dependencies : ScopeProvider {
		fun getState(): ActionConsumer
		fun getEvents(): com.jakewharton.rxrelay2.PublishRelay<Action>
	}

	sealed class Action {
		object Confirm : Action()
		object Dismiss : Action()
	}

	sealed class Variant {
		object Fixed : Variant()
		object Dynamic : Variant()
	}

	class ScreenConfig(
		val viewFactory: DorteRaView.Listener = DorteRaView2.DefaultViewFactory(),
		val configuration: ConfigRelay<DorteRaRouter.Configuration>? = null,
	)
}
