/*
 * Sets up an update loop that does nothing: the initial program and every update return the
 * current state with an empty set. No message changes anything, and the real behaviour comes from
 * the objects carried in Deps.
 */
package com.privovik.squire.ribs.auth_flow.required_information.mvu

import app.requiredinfo.InformationUpdate
import com.privovik.mvu.v2.Upd
import com.privovik.squire.ribs.auth_flow.required_information.RequiredInformationBuildParams
import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature
import javax.inject.Inject
import mvu.upd

object MvuRequiredInformation {
    val program: Upd<State, Msg, Deps> = upd(State(), emptySet())

    /**
     * The msg argument is ignored, and the state passed in is returned unchanged.
     */
    fun update(msg: Msg, state: State): Upd<State, Msg, Deps> = upd(state, emptySet())

    class State

    sealed class Msg

    /**
     * ribBuildParams is a plain constructor parameter, not a property, so it is accepted for
     * injection but not kept.
     */
    class Deps @Inject constructor(ribBuildParams: RequiredInformationBuildParams,
        val ribFeature: RequiredInformationFeature, val parentListener: ParentListener)

    interface ParentListener {
        fun onComplete(update: InformationUpdate)
    }
}
