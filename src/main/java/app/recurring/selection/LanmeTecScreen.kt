/*
 * Declares the contract for the recurring-selection RIB. It covers its build arguments (a view
 * factory plus an optional transition handler), the dependencies it needs from its parent, and the
 * recurrence choice it works with.
 */
package app.recurring.selection

import app.customer2.FeatureEventRouter
import app.di.ScopeProvider
import io.reactivex.ObservableSource
import com.privovik.squire.ribs.booking_flow.recurring_selection.LanmeTecRouter

interface LanmeTecScreen : com.badoo.ribs.core.Rib {

    sealed class LanmeTecBase

    /**
     * Defaults build a LanmeTecView2 view and leave the configuration unset.
     */
    class Arguments(
        val viewFactory: LanmeTecView.Factory = LanmeTecView2.ViewFactory(),
        val configuration: com.badoo.ribs.routing.transition.handler.TransitionHandler<LanmeTecRouter.Configuration>? = null
    )

    interface Dependencies : ScopeProvider {
        val selectionState: FeatureEventRouter

        /**
         * Stream of LanmeTecBase values supplied by the parent to the RIB.
         */
        val router: ObservableSource<LanmeTecBase>
    }

    /**
     * A recurrence is either None or a Period counted in weeks.
     */
    sealed class Recurrence {
        object None : Recurrence()
        data class Period(val weeks: Int) : Recurrence()
    }
}
