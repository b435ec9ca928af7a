/*
 * Maps Rx results into feature inputs, effects and actions, with the kind set at construction
 * choosing the case. Kind 0 turns a list of day responses into a ChooseTime TimeInput built from
 * the first day only. Kind 1 wraps a loaded appointment in an Observable. Kinds 2, 3, 4, 5 and 8
 * wrap a throwable in an error effect for a different feature. Kinds 6, 7 and every other kind
 * wrap a loaded value or list.
 */
package app.customer2;

import com.privovik.entities.Appointment;
import com.privovik.resources.Text;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.data.network.responses.DayResponse;
import com.privovik.squire.data.network.responses.Times;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;
import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;
import com.privovik.squire.ribs.profile_flow.choose_picture.feature.ChoosePictureFeature;
import com.privovik.squire.ribs.profile_flow.edit_notifications.feature.DrateVikFeature;
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch;

import app.appointment.details2.AppointmentDetailsStore;
import app.booking.calendar.ChooseTime;
import app.booking.calendar.SimpleTimeBlock;
import chooseTime.ChooseTimeFeature;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ResultMapper implements io.reactivex.functions.Function {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object result) {
        int kind = this.kind;
        if (kind == 0) {
            List<? extends DayResponse> days = (List) result;
            ChooseTime.Input.TimeInput timeInput;
            // With no days, the input has an empty suggested block and no period blocks at all,
            // while the non-empty branch always builds three.
            if (days.isEmpty()) {
                Text.PlainText text = new Text.PlainText("Suggested times");
                EmptyList emptyList = EmptyList.INSTANCE;
                SimpleTimeBlock suggestedTimeBlock = new SimpleTimeBlock(text, emptyList);
                timeInput = new ChooseTime.Input.TimeInput(suggestedTimeBlock, emptyList);
            } else {
                // Only the first day is read; any later days in the list are ignored.
                List suggestedTimes = days.get(0).getSuggestedTimes();
                if (suggestedTimes == null) {
                    suggestedTimes = EmptyList.INSTANCE;
                }
                // getTimes is called once per period, and a null Times or a null period list
                // becomes an empty list, so every block gets a non-null list.
                Times times = days.get(0).getTimes();
                List morning;
                if (times == null || (morning = times.getMorning()) == null) {
                    morning = EmptyList.INSTANCE;
                }
                Times afternoonTimes = days.get(0).getTimes();
                List afternoon;
                if (afternoonTimes == null || (afternoon = afternoonTimes.getAfternoon()) == null) {
                    afternoon = EmptyList.INSTANCE;
                }
                Times eveningTimes = days.get(0).getTimes();
                List evening;
                if (eveningTimes == null || (evening = eveningTimes.getEvening()) == null) {
                    evening = EmptyList.INSTANCE;
                }
                Text.PlainText text2 = new Text.PlainText("Suggested times");
                SimpleTimeBlock suggestedTimeBlock = new SimpleTimeBlock(text2, suggestedTimes);
                // Example: a first day whose Times is null yields Morning, Afternoon and Evening
                // blocks that are all empty, while its suggested times still appear.
                SimpleTimeBlock[] periods = new SimpleTimeBlock[3];
                periods[0] = new SimpleTimeBlock(new Text.PlainText("Morning"), morning);
                periods[1] = new SimpleTimeBlock(new Text.PlainText("Afternoon"), afternoon);
                periods[2] = new SimpleTimeBlock(new Text.PlainText("Evening"), evening);
                // The period blocks keep the fixed order Morning, Afternoon, Evening.
                timeInput = new ChooseTime.Input.TimeInput(suggestedTimeBlock, CollectionsKt.listOf(periods));
            }
            return timeInput;
        } else if (kind == 1) {
            Appointment appointment = (Appointment) result;
            // Emits AppointmentLoaded for the appointment and passes Dismissed to u on that
            // Observable.
            return io.reactivex.Observable.just(new AppointmentDetailsStore.Effect.AppointmentLoaded(appointment)).u(AppointmentDetailsStore.Effect.Dismissed.INSTANCE);
        } else if (kind == 2) {
            // Kinds 2 to 5 all cast the result to Throwable, so passing any other value throws
            // ClassCastException.
            Throwable throwable = (Throwable) result;
            return new AddNewCardFeature.Effect.Failed(throwable);
        } else if (kind == 3) {
            Throwable throwable2 = (Throwable) result;
            return new ChooseTimeFeature.Effect.Error(throwable2);
        } else if (kind == 4) {
            Throwable throwable3 = (Throwable) result;
            return new AppointmentsListFeature.Effect.ErrorEffect(throwable3);
        } else if (kind == 5) {
            Throwable throwable4 = (Throwable) result;
            return new CardsFeature.Effect.ErrorEffect(throwable4);
        } else if (kind == 6) {
            ApptByConfirmationResponse response = (ApptByConfirmationResponse) result;
            return new AppointmentsFeature.Effect.Loaded(response);
        } else if (kind == 7) {
            List images = (List) result;
            return new ChoosePictureFeature.Effect.ImagesLoaded(images);
        } else if (kind == 8) {
            Throwable throwable5 = (Throwable) result;
            return new DrateVikFeature.Effect.Error(throwable5);
        } else {
            // Any kind above 8, or below 0, lands here and treats the result as the list of recent
            // searches.
            List recentSearches = (List) result;
            return new LocationSearch.Action.SetRecentSearches(recentSearches);
        }
    }
}
