/*
 * Builds the recurring-selection node. It opens a child scope under LanmeTecScreen and installs
 * the module for the requested appointment, then takes the feature from that scope. It wires the
 * feature, the parent's router and the selection state into an interactor, and combines the
 * interactor, a router and a view factory into the LanmeTecRouting it returns. The scope is tied
 * to that routing so it closes when the node is destroyed.
 */
package com.privovik.squire.ribs.booking_flow.recurring_selection

import android.os.Parcelable
import app.recurring.selection.LanmeTecInteractor
import app.recurring.selection.LanmeTecRouting
import app.recurring.selection.LanmeTecScreen
import com.privovik.squire.ribs.booking_flow.recurring_selection.feature.LanmeTecFeature
import kotlinx.parcelize.Parcelize
import recurring.di.LanmeTecModule
import toothpick.smoothie.lifecycle.closeOnDestroy
import com.badoo.ribs.core.Node
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.builder.Builder

class LanmeTecBuilder(
    private val dependency: LanmeTecScreen.Dependencies
) : Builder<LanmeTecBuilder.Params, Node<*>>(object : LanmeTecScreen {}) {

    override fun build(buildParams: BuildParams<Params>): Node<*> {
        val arguments = LanmeTecScreen.Arguments()

        // LanmeTecModule receives the appointment id, so the LanmeTecFeature
        // taken from this sub-scope is built for that appointment.
        val scope = dependency.scope
            .openSubScope(LanmeTecScreen::class.java)
            .installModules(LanmeTecModule(buildParams.payload.appointmentId))

        val feature = scope.getInstance(LanmeTecFeature::class.java)

        // selectionState is cast to a Consumer of Recurrence so the interactor can push the chosen
        // recurrence back to the parent.
        val interactor = LanmeTecInteractor(
            buildParams,
            dependency.router,
            dependency.selectionState as io.reactivex.functions.Consumer<LanmeTecScreen.Recurrence>,
            feature
        )

        val router = LanmeTecRouter(
            buildParams = buildParams,
            initialConfiguration = arguments.configuration
        )

        val routing = LanmeTecRouting(
            buildParams,
            arguments.viewFactory(null),
            router,
            interactor
        )

        // Closing the scope with the routing releases the feature and the other instances created
        // in this sub-scope once the node is destroyed.
        scope.closeOnDestroy(routing)

        return routing
    }

    // Parcelable so it can travel inside BuildParams; appointmentId reaches LanmeTecModule
    // unchanged.
    @Parcelize
    data class Params(
        val appointmentId: String = ""
    ) : Parcelable

}
