/*
 * Assembles the appointment details node from the appointment in the build payload and from
 * services drawn from a dependency scope. build opens a child of the parent's scope and pulls
 * repositories, error handling, authorization, maps and calendar helpers from it. It wires these
 * into a store and then an interactor. Four child builders get the same scope and interactor, a
 * router combines them, and the router is handed back to the interactor before the node is made.
 * The child scope is closed when the node is destroyed.
 */
package app.appointment.details;

import com.privovik.common.external.CalendarEventCreator;
import com.privovik.common.external.MapsNavigator;
import com.privovik.entities.Appointment;
import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.appointment_details_flow.appointment_details.AppointmentDetailsRouter;
import com.privovik.squire.ribs.booking_flow.recurring_selection.LanmeTecBuilder;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

import addpromocode.AddPromoCodeBuilder;
import app.addtip.AddTipBuilder;
import app.appointment.details2.AppointmentDetailsStore;
import app.errors3.ErrorView;
import app.reschedule.RescheduleFlowBuilder;
import app.transition.ConfigRelay;
import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.Node;
import com.badoo.ribs.core.Rib;
import io.reactivex.ObservableSource;

/**
 * Builder for the details screen, fed a scope, a flow and a store by its parent through
 * ParentDependencies.
 */
public final class AppointmentDetailsBuilder2 extends Builder {
    public final ParentDependencies dependencies;

    public AppointmentDetailsBuilder2(ParentDependencies parentDependencies) {
        super(new Rib() {
        });
        // A null dependency fails here, before the field is set.
        Intrinsics.checkNotNullParameter(parentDependencies, "dependency");
        this.dependencies = parentDependencies;
    }

    @Override // com.badoo.ribs.builder.Builder
    public final Node build(BuildParams buildParams) {
        // The sub-scope is keyed by this builder, so bindings made for this screen stay out of the
        // parent scope.
        Scope scopeOpenSubScope = this.dependencies.getScope().openSubScope(this);
        AppointmentDetailsBuilder appointmentDetailsBuilder = new AppointmentDetailsBuilder();
        // The payload must be an Appointment: any other type throws ClassCastException here, while
        // a null payload passes the cast.
        Appointment appointment = (Appointment) buildParams.payload;
        Object instance = scopeOpenSubScope.getInstance(AppointmentRepository.class);
        // Each lookup is checked, so a missing binding fails inside build rather than later inside
        // the store.
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Appoin…ntRepository::class.java)");
        AppointmentRepository appointmentRepository = (AppointmentRepository) instance;
        Object instance2 = scopeOpenSubScope.getInstance(CustomerRepository.class);
        Intrinsics.checkNotNullExpressionValue(instance2, "scope.getInstance(CustomerRepository::class.java)");
        CustomerRepository customerRepository = (CustomerRepository) instance2;
        Object instance3 = scopeOpenSubScope.getInstance(ErrorView.class);
        Intrinsics.checkNotNullExpressionValue(instance3, "scope.getInstance(ErrorView::class.java)");
        ErrorView canShowError = (ErrorView) instance3;
        Object instance4 = scopeOpenSubScope.getInstance(ErrorDelegate.class);
        Intrinsics.checkNotNullExpressionValue(instance4, "scope.getInstance(ErrorDelegate::class.java)");
        ErrorDelegate errorDelegate = (ErrorDelegate) instance4;
        Object instance5 = scopeOpenSubScope.getInstance(AuthorizationFeature.class);
        Intrinsics.checkNotNullExpressionValue(instance5, "scope.getInstance(Author…ationFeature::class.java)");
        // The store is built before the interactor because the interactor takes it as an argument.
        AppointmentDetailsStore appointmentDetailsInteractor = new AppointmentDetailsStore(appointment, appointmentRepository, customerRepository, canShowError, errorDelegate, (AuthorizationFeature) instance5);
        Object instance6 = scopeOpenSubScope.getInstance(MapsNavigator.class);
        Object instance7 = scopeOpenSubScope.getInstance(CalendarEventCreator.class);
        // AuthorizationFeature is looked up a second time for the interactor; these checks carry
        // short labels but throw the same way when a lookup returns null.
        Object instance8 = scopeOpenSubScope.getInstance(AuthorizationFeature.class);
        ParentDependencies parentDependencies = this.dependencies;
        Intrinsics.checkNotNullExpressionValue(instance8, "authFeature");
        AuthorizationFeature authorizationFeature = (AuthorizationFeature) instance8;
        Intrinsics.checkNotNullExpressionValue(instance6, "navigator");
        MapsNavigator mapsNavigator = (MapsNavigator) instance6;
        Intrinsics.checkNotNullExpressionValue(instance7, "calendarCreator");
        // The parent's store is cast to ObservableSource for the interactor, and the parent's flow
        // is passed along unchanged.
        AppointmentDetailsInteractor appointmentDetails = new AppointmentDetailsInteractor(buildParams, (ObservableSource) parentDependencies.getStore(), parentDependencies.getFlow(), appointmentDetailsInteractor, authorizationFeature, mapsNavigator, (CalendarEventCreator) instance7);
        // All four child dependency objects share the sub-scope and the interactor, so child
        // screens resolve services from the same scope as this one.
        BookingDependencies bookingDependencies = new BookingDependencies(scopeOpenSubScope, appointmentDetails);
        ServiceDependencies serviceDependencies = new ServiceDependencies(scopeOpenSubScope, appointmentDetails);
        CheckoutDependencies checkoutDependencies = new CheckoutDependencies(scopeOpenSubScope, appointmentDetails);
        ListDependencies listDependencies = new ListDependencies(scopeOpenSubScope, appointmentDetails);
        // The transition handler comes from a fresh AppointmentDetailsBuilder and is given to the
        // router as its configuration relay.
        ConfigRelay<AppointmentDetailsRouter.Configuration> configuration = appointmentDetailsBuilder.getTransitionHandler();
        AppointmentDetailsRouter appointmentDetailsRouter = new AppointmentDetailsRouter(buildParams, configuration, new AddPromoCodeBuilder(bookingDependencies), new AddTipBuilder(serviceDependencies), new RescheduleFlowBuilder(checkoutDependencies), new LanmeTecBuilder(listDependencies));
        // The router needs the child builders, which need the interactor, so the interactor cannot
        // take the router in its constructor; the field is set here, once both exist.
        appointmentDetails.router = appointmentDetailsRouter;
        // The view factory is invoked with null and its result cast to Function1, which is passed
        // to the node as its view builder.
        Function1 buildView = (Function1) appointmentDetailsBuilder.getViewFactory().invoke(null);
        AppointmentDetailsBuilder3 appointmentDetailsBuilder3 = new AppointmentDetailsBuilder3(buildParams, buildView, appointmentDetailsRouter, appointmentDetails);
        // Ties the sub-scope's lifetime to the returned node, so the scope is closed when that
        // node is destroyed.
        LifecycleUtilExtensionKt.closeOnDestroy(scopeOpenSubScope, appointmentDetailsBuilder3);
        return appointmentDetailsBuilder3;
    }
}
