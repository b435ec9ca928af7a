package app.appointment.details

import com.badoo.ribs.routing.transition.effect.Gravity
import app.transition.ConfigRelay
import app.transition.SlideTransition
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter
import transition.TransitionValue

class AppointmentDetailsBuilder(
    val viewFactory: AppointmentViewModel.Navigator = AppointmentSummaryView.Factory(),
    val transitionHandler: ConfigRelay<AppointmentDetailsRouter.Configuration>? = SlideTransition(
        offScreenAnchor = Gravity.TOP,
        // Overlays and the reschedule screen are shown on top of the current content.
        overlayPredicate = { transitionValue: TransitionValue ->
            transitionValue.value is AppointmentDetailsRouter.Configuration.Overlay ||
                    transitionValue.value is AppointmentDetailsRouter.Configuration.Content.Reschedule
        }
    )
)
