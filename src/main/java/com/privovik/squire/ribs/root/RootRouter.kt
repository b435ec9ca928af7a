/*
 * Resolves the root's routing configurations into child nodes: the router starts on MainFlow, and
 * resolve turns each configuration it is given into a ChildResolution that builds the matching
 * child from its builder. Configurations that carry data pass it to the builder as build params,
 * so Auth, AppointmentDetails and WebView each open their screen with the value they were created
 * with. Configurations are Parcelable so the router can save and restore them with the rest of its
 * state.
 */
package com.privovik.squire.ribs.root

import android.os.Parcelable
import com.badoo.ribs.builder.Builder
import com.badoo.ribs.core.modality.BuildParams
import com.badoo.ribs.routing.resolution.ChildResolution
import com.badoo.ribs.routing.resolution.Resolution
import com.badoo.ribs.routing.router.Router
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import com.privovik.entities.Appointment
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams
import com.privovik.squire.ribs.utility.web_viewer.WebViewerParams
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The main flow is the root's content; every other screen the root opens is an overlay on it.
 * The child builders are the ones RootBuilder makes.
 */
class RootRouter(
    buildParams: BuildParams<*>,
    transitionHandler: TransitionHandler<Configuration>? = null,
    private val mainFlowBuilder: Builder<*, *>,
    private val signInFlowBuilder: Builder<SignInFlowBuildParams, *>,
    private val appointmentLookupBuilder: Builder<*, *>,
    private val appointmentDetailsBuilder: Builder<Appointment, *>,
    private val appointmentsListBuilder: Builder<*, *>,
    private val cardsBuilder: Builder<*, *>,
    private val profileFlowBuilder: Builder<*, *>,
    private val webViewerBuilder: Builder<WebViewerParams, *>,
    private val signupBuilder: Builder<*, *>
) : Router<RootRouter.Configuration>(buildParams, Configuration.Content.MainFlow, emptyList(), transitionHandler) {

    /**
     * Sealed, so the when in resolve must cover every subclass; a new configuration does not
     * compile until it gets a branch there.
     */
    sealed class Configuration : Parcelable {
        sealed class Content : Configuration() {
            @Parcelize
            object MainFlow : Content()
        }

        sealed class Overlay : Configuration() {
            /**
             * A data class, so two Auth configurations with equal params compare equal.
             */
            @Parcelize
            data class Auth(val params: SignInFlowBuildParams) : Overlay()

            @Parcelize
            object SignUp : Overlay()

            @Parcelize
            object AppointmentLookup : Overlay()

            @Parcelize
            object AppointmentsList : Overlay()

            @Parcelize
            object Cards : Overlay()

            @Parcelize
            object Profile : Overlay()

            // The appointment is not written to the parcel.
            @Parcelize
            class AppointmentDetails() : Overlay() {
                /**
                 * Set only by the secondary constructor, and resolve reads it, so an
                 * AppointmentDetails must be created with an appointment before it is resolved.
                 */
                @IgnoredOnParcel
                lateinit var appointment: Appointment

                constructor(appointment: Appointment) : this() {
                    this.appointment = appointment
                }
            }

            @Parcelize
            data class WebView(val params: WebViewerParams) : Overlay()
        }
    }

    /**
     * Each branch only wraps a lambda; the builder runs when the router asks for the node, and the
     * lambda receives the child's BuildContext as it.
     */
    override fun resolve(configuration: Configuration): Resolution = when (configuration) {
        is Configuration.Content.MainFlow -> ChildResolution { mainFlowBuilder.build(it) }
        is Configuration.Overlay.Auth -> ChildResolution { signInFlowBuilder.build(it, configuration.params) }
        is Configuration.Overlay.SignUp -> ChildResolution { signupBuilder.build(it) }
        is Configuration.Overlay.AppointmentLookup -> ChildResolution { appointmentLookupBuilder.build(it) }
        is Configuration.Overlay.AppointmentsList -> ChildResolution { appointmentsListBuilder.build(it) }
        is Configuration.Overlay.Cards -> ChildResolution { cardsBuilder.build(it) }
        is Configuration.Overlay.Profile -> ChildResolution { profileFlowBuilder.build(it) }
        is Configuration.Overlay.AppointmentDetails -> ChildResolution { appointmentDetailsBuilder.build(it, configuration.appointment) }
        is Configuration.Overlay.WebView -> ChildResolution { webViewerBuilder.build(it, configuration.params) }
    }
}
