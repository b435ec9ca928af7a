/*
 * Picks the alert event stream and the error delegate out of the appointment list's dependencies
 * and returns them together as a Kotlin Pair, through one shared stateless function object.
 */
package app.appointmentlist;

import com.privovik.alerts.AlertShower;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.screens.appointment_list.AppointmentList;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class DepsToAlertAndErrors extends Lambda implements Function1 {
  public static final DepsToAlertAndErrors INSTANCE = new DepsToAlertAndErrors();

  @Override
  public final Object invoke(Object receiver) {
    // The cast throws ClassCastException for any argument that is not AppointmentList.Deps; a null
    // argument passes the cast and is rejected by the next line.
    AppointmentList.Deps deps = (AppointmentList.Deps) receiver;
    Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
    AlertShower.EventStream alertShowerInputs = deps.alertShowerInputs;
    ErrorDelegate errorDelegate = deps.errorDelegate;
    return new Pair<>(alertShowerInputs, errorDelegate);
  }

  public DepsToAlertAndErrors() {
    super(1);
  }
}
