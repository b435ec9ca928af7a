/*
 * Supplies AppointmentList.Deps to Toothpick by resolving each constructor argument from the scope
 * passed to createInstance. Every call builds a new Deps. All the annotation queries answer false,
 * and the target scope is the one passed in, so the factory asks for no singleton, scope or
 * releasable handling.
 */
package com.privovik.squire.screens.appointment_list

import com.privovik.alerts.AlertShower
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.utils.mvu.FlowNavigation
import app.navigation2.AppRouter
import toothpick.Factory
import toothpick.Scope

class `AppointmentList$Deps__Factory` : Factory<AppointmentList.Deps> {
    override fun createInstance(scope: Scope): AppointmentList.Deps {
        val appScope = getTargetScope(scope)
        // AppRouter is fetched by name, using the FlowNavigation annotation's fully qualified
        // class name, so it must be bound under that name. The other arguments are fetched by type
        // alone.
        return AppointmentList.Deps(
            router = appScope
                .getInstance(AppRouter::class.java, FlowNavigation::class.java.name),
            appointmentsRepository = appScope.getInstance(AppointmentsRepository::class.java),
            errorDelegate = appScope.getInstance(ErrorDelegate::class.java),
            alertShowerInputs = appScope.getInstance(AlertShower.EventStream::class.java),
            currentCustomerRepository = appScope.getInstance(com.privovik.squire.data.features.customers.CurrentCustomerV3Repository::class.java),
            parentListener = appScope.getInstance(AppointmentList.Listener::class.java),
        )
    }

    override fun hasProvidesReleasableAnnotation(): Boolean = false

    override fun hasReleasableAnnotation(): Boolean = false

    override fun hasProvidesSingletonAnnotation(): Boolean = false

    override fun hasSingletonAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false
}
