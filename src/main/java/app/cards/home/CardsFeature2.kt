/*
 * Declares the cards feature's contract: a single Close action, an empty route hierarchy,
 * construction parameters and the dependencies a parent must provide.
 */
package app.cards.home

import io.reactivex.functions.Consumer
import app.di.ScopeProvider
import com.privovik.squire.ribs.home_screen.cards.CardsRouter

interface CardsFeature2 : com.badoo.ribs.core.Rib {

  sealed class Action {
    object Close : Action()
  }

  sealed class Route

  /**
   * By default, views come from NoOpMapper, and the Slider transition with TOP gravity applies
   * only to Overlay configurations; configuration may also be passed as null.
   */
  class CardsParams @JvmOverloads constructor(
    val viewFactory: PaymentCardsView.PaymentDependencies = PaymentCardsBinder.NoOpMapper(),
    val configuration: com.badoo.ribs.routing.transition.handler.TransitionHandler<CardsRouter.Configuration>? = com.badoo.ribs.routing.transition.handler.Slider(
        com.badoo.ribs.routing.transition.effect.Gravity.TOP,
        applyTo = { it.configuration is CardsRouter.Configuration.Overlay }
    )
  )

  interface CardsDependencies : ScopeProvider {
    fun getRouterFactory(): Consumer<Action>
    fun getStateStore(): io.reactivex.internal.operators.observable.ObservableEmpty
  }

}
