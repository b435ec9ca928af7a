/*
 * Holds the add-tip router's view factory and optional configuration relay, defaulting to the
 * void-argument view mapper.
 */
package app.addtip

import app.transition.ConfigRelay
import com.privovik.squire.ribs.appointment_details_flow.add_tip.AddTipRouter

internal class AddTipRouterConfig(
    @JvmField val viewFactory: AddTipContract.ActionMapper = TipSelectionView.VoidMapper(),
    @JvmField val configuration: ConfigRelay<AddTipRouter.Configuration>? = null,
)
