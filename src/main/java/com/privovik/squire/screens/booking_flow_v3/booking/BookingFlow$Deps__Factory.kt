/*
 * Builds a BookingFlow.Deps for Toothpick by resolving each constructor argument from the scope
 * that requests it. getTargetScope returns that same scope, so every lookup starts there. Each
 * argument is looked up by its class. overlayRouter is the exception: it uses a name qualifier, so
 * it is a binding separate from router even though both are AppRouter. Every annotation flag
 * returns false, so Toothpick treats Deps as unscoped and not a singleton. Each request therefore
 * builds a new Deps instead of reusing a cached one.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import app.navigation2.AppRouter
import bookingstate.OverlayStateFlow
import bookingstate.ScreenStateFlow
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.appointments.AppointmentsRepository
import com.privovik.squire.data.features.appointments.waiting_lists.WaitingListsRepository
import com.privovik.squire.data.features.barbers.BarbersRepository
import com.privovik.squire.data.features.cart.CartRepository
import com.privovik.squire.data.features.consent.ConsentV3Repository
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.features.customers.CustomersRepository
import com.privovik.squire.data.features.services.ServicesRepository
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou
import app.booking.chooselocation2.ChooseLocationEventFlow
import toothpick.Factory
import toothpick.Scope

class `BookingFlow$Deps__Factory` : Factory<BookingFlow.Deps> {
    /**
     * Every dependency has to be bound and reachable from the scope, because a getInstance lookup
     * that finds no binding throws. Deps is built only after all thirty lookups succeed.
     */
    override fun createInstance(scope: Scope): BookingFlow.Deps {
        val targetScope: Scope = getTargetScope(scope)
        // The string qualifier must match the name under which the overlay router is bound.
        // Without it, the lookup would return the same binding as router.
        return BookingFlow.Deps(
            flowArgs = targetScope.getInstance(BookingFlowArgs::class.java),
            router = targetScope.getInstance(AppRouter::class.java),
            overlayRouter = targetScope.getInstance(
                AppRouter::class.java,
                "com.privovik.squire.screens.booking_flow_v3.booking.BookingOverlay",
            ),
            actionFlowInput = targetScope.getInstance(BookingFlow.ActionFlow::class.java),
            currentScreenInput = targetScope.getInstance(ScreenStateFlow::class.java),
            overlayShowingInput = targetScope.getInstance(OverlayStateFlow::class.java),
            cartEventsInput = targetScope.getInstance(BookingCart.CartEvents::class.java),
            processingInputFlow = targetScope.getInstance(BookingProcessing.InputFlow::class.java),
            thankYouEvents = targetScope.getInstance(BookingThankYou.ThankYouEvents::class.java),
            confirmationFlowEvents = targetScope.getInstance(BookingConfirmFlow.ConfirmationFlowEvents::class.java),
            appointmentsRepository = targetScope.getInstance(AppointmentsRepository::class.java),
            barbersRepository = targetScope.getInstance(BarbersRepository::class.java),
            servicesRepository = targetScope.getInstance(ServicesRepository::class.java),
            waitingListsRepository = targetScope.getInstance(WaitingListsRepository::class.java),
            currentCustomerRepository = targetScope.getInstance(CurrentCustomerV3Repository::class.java),
            customersRepository = targetScope.getInstance(CustomersRepository::class.java),
            cartRepository = targetScope.getInstance(CartRepository::class.java),
            consentRepository = targetScope.getInstance(ConsentV3Repository::class.java),
            authorizationFeature = targetScope.getInstance(AuthorizationFeature::class.java),
            alertShowerInput = targetScope.getInstance(AlertShower.EventStream::class.java),
            errorDelegate = targetScope.getInstance(ErrorDelegate::class.java),
            listener = targetScope.getInstance(BookingFlow.Listener::class.java),
            mapEvents = targetScope.getInstance(BookingMap.MapEvents::class.java),
            chooseTimeEvents = targetScope.getInstance(BookingChooseTimeSelection.ChooseTimeEvents::class.java),
            chooseLocationEvents = targetScope.getInstance(ChooseLocationEventFlow::class.java),
        )
    }

    /**
     * Returning false here and in the releasable-provides flag below means the instance is never
     * marked for release when memory is trimmed.
     */
    override fun hasReleasableAnnotation(): Boolean {
        return false
    }

    /**
     * Together with the singleton flag below, this tells Toothpick not to keep the built Deps for
     * reuse.
     */
    override fun hasProvidesSingletonAnnotation(): Boolean {
        return false
    }

    /**
     * Returning the scope unchanged binds nothing to an annotated ancestor scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With no scope annotation, Toothpick does not tie the instance to any particular scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesReleasableAnnotation(): Boolean {
        return false
    }

    override fun hasSingletonAnnotation(): Boolean {
        return false
    }
}
