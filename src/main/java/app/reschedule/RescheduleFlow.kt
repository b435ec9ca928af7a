package app.reschedule

import app.customer2.FeatureOutputHandler
import app.di.ScopeProvider
import app.transition.ConfigRelay
import com.privovik.entities.Barber
import com.privovik.entities.Service
import com.privovik.entities.Shop
import com.privovik.squire.ribs.appointment_details_flow.reschedule.RescheduleRouter

interface RescheduleFlow : com.badoo.ribs.core.Rib {

    /**
     * Supplies the data store and the output navigator from the parent scope.
     */
    interface RescheduleDependencies : ScopeProvider {

        fun getDataStore(): com.jakewharton.rxrelay2.PublishRelay<Command>

        fun getNavigator(): FeatureOutputHandler
    }

    /**
     * Defines the request object used to invoke the feature
     */
    sealed class Command {

        /**
         * Carries the appointment to reschedule with its shop, barber and services
         */
        data class SetData(
            val appointmentId: String,
            val shop: Shop,
            val barber: Barber,
            val services: Collection<Service>
        ) : Command()
    }

    /**
     * Defines the response object for the feature
     */
    sealed class Outcome {

        /**
         * Success and Failure carry no data and only signal the result.
         */
        object Success : Outcome()

        object Failure : Outcome()
    }

    /**
     * By default it uses the standard view and has no router configuration relay.
     */
    class RescheduleComponents(
        @JvmField val viewFactory: RescheduleView.ViewFactory = RescheduleViewImpl.Factory(),
        @JvmField val routerConfiguration: ConfigRelay<RescheduleRouter.Configuration>? = null
    )
}
