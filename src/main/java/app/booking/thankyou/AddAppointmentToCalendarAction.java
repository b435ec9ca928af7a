/*
 * Turns a booked appointment into a calendar event and gives it to the calendar event creator held
 * in the thank-you screen's dependencies. The start is the booking time moved to the device's
 * default zone, and the end is that start plus the booking duration. The description is a string
 * resource filled with five values: confirmation code, barber name, customer name, duration and a
 * text of the services. The location is the shop address's text form. Each invoke makes a fresh
 * copy bound to the given dependencies and runs it at once, without suspending.
 */
package app.booking.thankyou;

import com.privovik.common.external.CalendarEventCreator;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.appointments.Appointment;
import com.privovik.squire.data.features.common.Name;
import com.privovik.squire.data.features.customers.Customer;
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;


import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import ly.e0_2;
import ly.p_2;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou$Effects$AddAppointmentToCalendar$1", f = "BookingThankYou.kt", l = {}, m = "invokeSuspend")
public final class AddAppointmentToCalendarAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Null on the template made by AddAppointmentToCalendarEffect; invoke sets it on each fresh
    // copy.
    public BookingThankYou.Deps L$0;
    public final Appointment.Booked $appointment;

    @Override
    public final Object invoke(Object coroutineScope, Object deps, Object continuation) {
        AddAppointmentToCalendarAction action = new AddAppointmentToCalendarAction(this.$appointment, (kotlin.coroutines.Continuation) continuation);
        action.L$0 = (BookingThankYou.Deps) deps;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it is resumed with carries a failure, so no event is added after
        // an error.
        kotlin.ResultKt.throwOnFailure(obj);
        CalendarEventCreator calendarEventCreator = this.L$0.getCalendarEventCreator();
        Appointment.Booked booked = this.$appointment;
        Appointment.Service firstService = e0_2.I(booked.getServices());
        String serviceName;
        Text title;
        // The first service names the event, else a default title is used
        if (firstService != null && (serviceName = firstService.getName()) != null) {
            title = new Text.PlainText(serviceName);
        } else {
            title = new Text.ResText(com.privovik.SquireHobokenHair.R.string.calendar_event_title_default, null, 2, null);
        }
        // withZoneSameInstant keeps the moment and changes only the zone, so a 10:00 UTC booking
        // shows as 06:00 on a device set to UTC-4.
        ZonedDateTime start = booked.getDateTime().zonedDateTime.withZoneSameInstant(ZoneId.systemDefault());
        // The end is taken from the shifted start, so both ends share one zone; for example, 06:00
        // plus a 45-minute duration gives 06:45.
        ZonedDateTime end = start.plus(booked.getDuration());
        Iterable services = booked.getServices();
        // The size is used only to pre-size the list: the collection's own size when it has one,
        // otherwise 10.
        int size = CollectionsKt.collectionSizeOrDefault(services, 10);
        ArrayList serviceLines = new ArrayList<>(size);
        for (Appointment.Service service : (Iterable<Appointment.Service>) services) {
            // Each service adds one entry, built from its name and its description, in the order
            // of the booking's services.
            serviceLines.add(e0_2.N(p_2.q(new String[]{service.getName(), service.getDescription()}), " - ", null, null, null, 62));
        }
        // ArrayList.toString puts the entries inside square brackets, separated by ", ", so lines
        // A and B give "[A, B]".
        String servicesText = serviceLines.toString();
        // These five values go to the description resource in this order: code, barber, customer,
        // duration, services.
        Object[] descriptionArgs = new Object[5];
        String confirmationCode = booked.getConfirmationCode();
        String customerName = "";
        // A booking with no confirmation code gives an empty string here, never null.
        descriptionArgs[0] = confirmationCode == null ? "" : confirmationCode;
        Appointment.Barber barber = booked.getBarber();
        Name barberName;
        String barberFullName;
        // A missing barber, barber name or full name leaves an empty string.
        if (barber == null || (barberName = barber.getName()) == null || (barberFullName = barberName.fullName) == null) {
            barberFullName = "";
        }
        descriptionArgs[1] = barberFullName;
        Customer customer = booked.getCustomer();
        // The customer name stays empty unless the customer, its name and its full name are all
        // present.
        if (customer != null) {
            Name name = customer.getName();
            if (name != null) {
                String fullName = name.fullName;
                if (fullName != null) {
                    customerName = fullName;
                }
            }
        }
        descriptionArgs[2] = customerName;
        // The duration object itself is passed, not a formatted string.
        descriptionArgs[3] = booked.getDuration();
        // Strips the brackets that List.toString() puts around the service lines
        descriptionArgs[4] = servicesText.substring(1, servicesText.length() - 1);
        List descriptionArgList = CollectionsKt.listOf(descriptionArgs);
        Text.ResText description = new Text.ResText(com.privovik.SquireHobokenHair.R.string.calendar_event_description,
                descriptionArgList);
        // The location is the text form of the shop's address object.
        String address = booked.getShop().getAddress().toString();
        Text.PlainText location = new Text.PlainText(address);
        CalendarEventCreator.CalendarEvent event = new CalendarEventCreator.CalendarEvent(title, description, location, start, end);
        // Adding the event is the only result; the step returns Unit and sends no message back to
        // the screen.
        calendarEventCreator.add(event);
        return Unit.INSTANCE;
    }

    public AddAppointmentToCalendarAction(Appointment.Booked appointment, kotlin.coroutines.Continuation<? super AddAppointmentToCalendarAction> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.$appointment = appointment;
    }
}
