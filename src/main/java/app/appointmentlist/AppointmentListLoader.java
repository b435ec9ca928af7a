/*
 * Keeps a list of appointments in a ValueHolder and exposes one shared instance, built when the
 * class loads.
 */
package app.appointmentlist;

import com.privovik.common.utils.ValueHolder;
import com.privovik.squire.data.features.appointments.Appointment;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AppointmentListLoader extends ValueHolder<List<? extends Appointment>> {
  public static final AppointmentListLoader INSTANCE;

  public AppointmentListLoader() {
    // Starts from Kotlin's shared empty list rather than null.
    super(EmptyList.INSTANCE);
  }

  static {
    AppointmentListLoader instance = new AppointmentListLoader();
    INSTANCE = instance;
  }
}
