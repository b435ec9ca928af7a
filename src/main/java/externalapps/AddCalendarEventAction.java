/*
 * Builds an ACTION_INSERT intent on the calendar events URI, with resolved title and description
 * texts and start and end times as epoch milliseconds, then starts the activity that handles it.
 * The location extra is added only when the event has one.
 */
package externalapps;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;

import com.privovik.common.external.CalendarEventCreator;
import com.privovik.resources.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the calendar app's new-event screen filled with the event's title, description, place and
 * times.
 */
public final class AddCalendarEventAction extends Lambda<Unit> implements Function1<Activity, Unit> {
    public final CalendarEventCreator creator;
    public final CalendarEventCreator.CalendarEvent event;

    public AddCalendarEventAction(CalendarEventCreator creator, CalendarEventCreator.CalendarEvent event) {
        // Arity 1, matching the single Activity parameter.
        super(1);
        this.creator = creator;
        this.event = event;
    }

    @Override
    public Unit invoke(Activity activity) {
        // Start and end are each converted through toInstant, so a 10:30 start in any zone becomes
        // one absolute millisecond instant.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, event.getTitle().resolveString(activity))
                .putExtra(CalendarContract.Events.DESCRIPTION, event.getDescription().resolveString(activity))
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.getStart().toInstant().toEpochMilli())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.getEnd().toInstant().toEpochMilli());
        // Location is optional. With null, the calendar screen opens with its place field empty.
        Text location = event.getLocation();
        if (location != null) {
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location.resolveString(activity));
        }
        activity.startActivity(intent);
        // Function1 needs a return value, and Unit stands for none.
        return Unit.INSTANCE;
    }
}
