/*
 * Holds the view factory and an optional route transition for the appointment details flow. Both
 * are constructor parameters with defaults, so callers can swap either one or pass null for the
 * transition.
 */
package app.appointment.details

import com.badoo.ribs.routing.transition.effect.Gravity
import app.transition.ConfigRelay
import app.transition.SlideTransition
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter
import com.badoo.ribs.routing.transition.TransitionElement

class AppointmentDetailsBuilder(
    val viewFactory: AppointmentViewModel.Navigator = AppointmentSummaryView.Factory(),
    val transitionHandler: ConfigRelay<AppointmentDetailsRouter.Configuration>? = SlideTransition(
        gravity = Gravity.TOP,
        // Overlays and the reschedule screen are shown on top of the current content.
        condition = { transitionValue: TransitionElement<out AppointmentDetailsRouter.Configuration> ->
            transitionValue.configuration is AppointmentDetailsRouter.Configuration.Overlay ||
                    transitionValue.configuration is AppointmentDetailsRouter.Configuration.Content.Reschedule
        }
    )
)
