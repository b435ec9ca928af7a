/*
 * Declares the contract of the edit-profile container Rib: what it needs from its parent, its
 * construction arguments, and the steps it reports. Args falls back to the default UI events and
 * no configuration relay.
 */
package app.profile.edit

import app.transition.ConfigRelay
import com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container.EditProfileContainerRouter
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.functions.Consumer
import com.badoo.ribs.core.Rib
import app.di.ScopeProvider
import app.screen.contract.ScreenContract

interface EditProfileContainer : Rib {

    interface Dependencies: ScopeProvider {
        fun stateFlow(): ObservableEmpty
        fun router(): ScreenContract
        /**
         * Consumer<in Step> lets the parent pass a consumer of Step or of any supertype of it.
         */
        fun events(): Consumer<in Step>
    }

    class Args(
        @JvmField val viewFactory: EditProfileView.EditProfileUiEvents = EditProfileContainerView.DefaultEditProfileUiEvents(),
        @JvmField val configuration: ConfigRelay<EditProfileContainerRouter.Configuration>? = null
    )

    /**
     * Editing and Done are the only steps, so a when over Step can be exhaustive.
     */
    sealed class Step {
        object Editing : Step()
        object Done : Step()
    }

    sealed class Intents
}
