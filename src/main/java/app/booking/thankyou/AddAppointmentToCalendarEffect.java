/*
 * Wraps a booked appointment as a thank-you screen effect that adds it to the calendar. The
 * constructor builds an AddAppointmentToCalendarAction template for that appointment and stores it
 * through an EffektBuilder. getEffect returns the stored function. Equality, hash code and text
 * depend on the appointment alone.
 */
package app.booking.thankyou;

import com.privovik.squire.data.features.appointments.Appointment;
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import app.mvu.EffektBuilder;
import app.mvu.EffectHolder;
import app.mvu.EffectSource;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class AddAppointmentToCalendarEffect implements EffectSource<BookingThankYou.Deps, BookingThankYou.Msg> {
    public final Appointment.Booked appointment;
    /**
     * Built once in the constructor; getEffect casts its effect field back to the three-argument
     * function the effect source must return.
     */
    public final EffectHolder store;

    public AddAppointmentToCalendarEffect(Appointment.Booked appointment) {
        Intrinsics.checkNotNullParameter(appointment, "appointment");
        this.appointment = appointment;
        // The template gets a null continuation; the action's invoke makes a separate copy with
        // its own continuation and dependencies for each run.
        AddAppointmentToCalendarAction effect = new AddAppointmentToCalendarAction(this.appointment, null);
        EffectHolder effectFn = new EffektBuilder(null).idle(effect);
        this.store = effectFn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AddAppointmentToCalendarEffect) {
            Appointment.Booked appointment = this.appointment;
            AddAppointmentToCalendarEffect that = (AddAppointmentToCalendarEffect) other;
            // Only the appointments are compared, not the stored functions, which differ for every
            // instance, so equal appointments give equal effects.
            return Intrinsics.areEqual(appointment, that.appointment);
        } else {
            return false;
        }
    }

    @Override
    public final Function3<CoroutineScope, BookingThankYou.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingThankYou.Msg>>, Object> getEffect() {
        return (Function3) this.store.effect;
    }

    @Override
    public final String toString() {
        return "AddAppointmentToCalendar(appointment=" + this.appointment + ")";
    }

    @Override
    public final int hashCode() {
        return this.appointment.hashCode();
    }
}
