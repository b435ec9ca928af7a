/*
 * Builds the appointments list view model from feature state, keeping the appointments in their
 * given order. A header may precede the upcoming and past groups. Each appointment becomes an item
 * titled by service and barber, showing either a time range or a Cancelled label. The loading and
 * isLoaded flags pass through unchanged.
 */
package appointmentslist;

import androidx.activity.s_2;

import com.privovik.common.utils.TimeTexts;
import com.privovik.entities.Appointment;
import com.privovik.entities.AppointmentService;
import com.privovik.entities.Barber;
import com.privovik.entities.Shop;
import com.privovik.resources.Text;
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import app.appointments.list.AppointmentsListView;

import io.realm.RealmList;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import listing.ListItem;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function1;

public final class StateMapper implements Function1 {

    public static final StateMapper instance = new StateMapper();

    @Override
    public final Object invoke(Object obj) {
        AppointmentsListFeature.State state = (AppointmentsListFeature.State) obj;
        ArrayList items = new ArrayList();
        // Now is captured once, so every comparison below uses the same instant.
        Date date = new Date();
        // Only the first appointment is checked. For example, [tomorrow, yesterday] gives
        // Upcoming, tomorrow, Past, yesterday, while [yesterday, tomorrow] gives Past, yesterday,
        // tomorrow with no Upcoming header.
        if (!state.appointments.isEmpty() && state.appointments.get(0).getDateTime().compareTo(date) >= 0) {
            items.add(new ListItem.Header("Upcoming", false, false, ""));
        }
        Iterator<Appointment> iterator = state.appointments.iterator();
        // Ensures there is at most one Past header, however many past appointments follow.
        boolean headerAdded = false;
        while (iterator.hasNext()) {
            Appointment appointment = iterator.next();
            if (!headerAdded && appointment.getDateTime().compareTo(date) < 0) {
                items.add(new ListItem.Header("Past", false, false, ""));
                headerAdded = true;
            }
            Barber barber = appointment.getBarber();
            // Blank when there is no barber or last name; otherwise a space followed by the first
            // character, so Doe gives a space then D.
            String lastName;
            // Only the initial of the last name is shown
            String lastNameInitial = (barber == null || (lastName = barber.getLastName()) == null || lastName.length() == 0)
                    ? "" : " " + lastName.subSequence(0, 1);
            String serviceName = null;
            RealmList<AppointmentService> appointmentService = appointment.getAppointmentService();
            // Only the first service's name is used, capitalized by the Kotlin helper.
            if (appointmentService != null && !appointmentService.isEmpty()) {
                AppointmentService service = appointmentService.get(0);
                if ((service == null ? null : service.getName()) != null) {
                    serviceName = kotlin.text.StringsKt.capitalize(service.getName());
                }
            }
            Barber barber2 = appointment.getBarber();
            String firstName;
            if (barber2 == null) {
                firstName = null;
            } else {
                firstName = barber2.getFirstName();
            }

            // For example, service haircut with barber John Doe gives Haircut with John D.
            String title = (serviceName + " with " + firstName + lastNameInitial + ".");
            Text entry;
            // Cancelled appointments show a plain label instead of a time range, and the same flag
            // is also passed to the item.
            if (appointment.isCancelled()) {
                entry = new Text.PlainText("Cancelled");
            } else {
                // The start text, separator and end text are concatenated in this order.
                Text[] texts = new Text[3];
                Shop shop = appointment.getShop();
                texts[0] = s_2.P(shop != null ? shop.getTimezone() : null, appointment.getDateTime());

                texts[1] = new Text.PlainText(" - ");

                Date endDate = appointment.getEndTime();
                Shop shop1 = appointment.getShop();
                String timezone = shop1 != null ? shop1.getTimezone() : null;
                // A missing shop or timezone falls back to UTC before the zone for the end time is
                // built; an unknown zone id makes ZoneId.of throw.
                if (timezone == null) {
                    timezone = "UTC";
                }
                ZoneId zoneId = ZoneId.of(timezone);
                Text.TimeText endTime = TimeTexts.toTimeTextFromDateTime(s_2.n0(endDate, zoneId));

                texts[2] = endTime;
                List<Text> list = CollectionsKt.listOf(texts);
                entry = new Text.ConcatenatedText(list);
            }

            items.add(new ListItem.AppointmentItem(title, entry, appointment.isCancelled(), appointment));
        }
        return new AppointmentsListView.ViewModel(items, state.loading, state.isLoaded);
    }
}
