/*
 * An RxJava function that does one of two jobs, chosen by kind, and casts owner and argument to
 * suit that job. Kind 0 turns the throwable from a failed Retrofit call into an error Single tied
 * to the request URL. Any other kind takes a lookup response and finds the appointment whose
 * confirmation code equals the argument. It then checks that appointment against the signed-in
 * customer and its cancelled flag, shows a message on each failure, and returns an Observable of
 * effects.
 */
package app.features.mapping;

import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.AppointmentLookupFeature;

import io.reactivex.Single;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import mappers.ResponseMapper;

import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Uses the same two-kind layout as ErrorOrLocationMapper. Kind 0 maps errors, and any other kind
 * validates a lookup by confirmation code.
 */
public final class AppointmentLookupMapper implements Function {
    /**
     * The call adapter for kind 0 and the effect handler for any other kind; an owner of the wrong
     * type throws ClassCastException inside apply.
     */
    public final Object owner;
    public final int kind;
    /**
     * The Retrofit call for kind 0, the confirmation code for any other kind.
     */
    public final Object argument;

    public AppointmentLookupMapper(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object object) throws IOException {
        // Every kind other than 0 takes the lookup branch, so an unexpected kind still casts owner
        // and argument as a lookup.
        switch (this.kind) {
            case 0: {
                RetrofitCallAdapterFactory.ErrorHandlingCallAdapter adapter = (RetrofitCallAdapterFactory.ErrorHandlingCallAdapter) this.owner;
                retrofit2.Call call = (retrofit2.Call) this.argument;
                Throwable throwable = (Throwable) object;
                // These checks throw before any work when the adapter, the call or the throwable
                // is null.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(call, "$call");
                Intrinsics.checkNotNullParameter(throwable, "it");
                // Converts the failure into a RetrofitException carrying the request URL and hands
                // it to p_2.c.
                return Single.error(adapter.toRetrofitException(call.request().url().i, throwable));
            }
            default: {
                AppointmentLookupFeature.EffectHandler handler = (AppointmentLookupFeature.EffectHandler) this.owner;
                String code = (String) this.argument;
                ApptByConfirmationResponse response = (ApptByConfirmationResponse) object;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(code, "$code");
                Intrinsics.checkNotNullParameter(response, "response");
                // The customer is read on each response; when no one is signed in, id stays null
                // and the ownership check below is skipped.
                Customer customer = handler.customerRepository.getCurrentCustomer();
                String appointmentCustomerId = null;
                String id;
                if (customer != null) {
                    id = customer.getId();
                } else {
                    id = null;
                }
                // Find the appointment with the requested confirmation code
                Iterator<Appointment> iterator = response.getAllAppointments().iterator();
                Object match;
                // Stops at the first appointment whose code equals the argument, so later
                // duplicates are ignored; an empty list leaves match null, and an appointment
                // whose code is null never matches.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.areEqual(((Appointment) match).getConfirmationCode(), code));
                Appointment appointment = (Appointment) match;
                // Ownership is checked only when a customer is signed in. If a customer is signed
                // in and nothing matched, the ids differ, so the wrong-customer message wins over
                // not-found.
                if (id != null) {
                    // A match that has no customer leaves appointmentCustomerId null, so a
                    // signed-in user is rejected as the wrong customer.
                    if (appointment != null) {
                        Customer appointmentCustomer = appointment.getCustomer();
                        if (appointmentCustomer != null) {
                            appointmentCustomerId = appointmentCustomer.getId();
                        }
                    }
                    // Example: signed in as c1 with a match owned by c2, areEqual is false, the
                    // wrong-customer message shows, and the cancelled check never runs.
                    if (!Intrinsics.areEqual(id, appointmentCustomerId)) {
                        handler.notifier.showMessage(com.privovik.SquireHobokenHair.R.string.appointment_lookup_error_wrong_customer);
                        return io.reactivex.Observable.just(new AppointmentLookupFeature.Effect.FailedValidation(new RuntimeException("Appointment belongs to another user")));
                    }
                }
                io.reactivex.Observable result;
                // Checks run in this order: wrong customer, cancelled, not found. Each shows one
                // message and yields FailedValidation.
                if (appointment != null && appointment.isCancelled()) {
                    // Reached only when no one is signed in or the match belongs to the signed-in
                    // customer.
                    handler.notifier.showMessage(com.privovik.SquireHobokenHair.R.string.appointment_lookup_error_cancelled);
                    result = io.reactivex.Observable.just(new AppointmentLookupFeature.Effect.FailedValidation(new RuntimeException("Appointment was cancelled")));
                } else if (appointment == null) {
                    handler.notifier.showMessage(com.privovik.SquireHobokenHair.R.string.appointment_lookup_empty);
                    result = io.reactivex.Observable.just(new AppointmentLookupFeature.Effect.FailedValidation(new RuntimeException("Appointment was not found")));
                } else {
                    // On success the result is built from a one-second timer and ResponseMapper
                    // over the response, with AppointmentFound(response) also supplied.
                    io.reactivex.Observable delay = io.reactivex.Observable.timer(1L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    // The timer is cold, so the one-second wait begins only when the returned
                    // Observable is subscribed to, and its tick arrives on the main thread.
                    ResponseMapper mapper = new ResponseMapper(response, 0);
                    result = new ObservableMap<>(delay, mapper).f(AppointmentLookupFeature.Effect.class)
                            .u(new AppointmentLookupFeature.Effect.AppointmentFound(response));
                }
                // The lookup branch returns an Observable while kind 0 returns a Single, so a
                // caller must expect the type that matches the kind it built.
                return result;
            }
        }
    }
}
