/*
 * Immutable value holding two appointment lists, waiting-list entries and booked ones, with
 * equality, hashing and text all built from both lists in that order.
 */
package appointments2;

import com.privovik.squire.data.features.appointments.Appointment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsInfo {

    public final List<Appointment.WaitingList> waitingListAppointments;

    public final List<Appointment.Booked> appointments;

    /**
     * Neither list may be null; the lists are stored as given, so later changes made through the
     * caller's references show up here.
     */
    public AppointmentsInfo(List<Appointment.WaitingList> waitingListAppointments, List<Appointment.Booked> appointments) {
        Intrinsics.checkNotNullParameter(waitingListAppointments, "waitingListAppointments");
        Intrinsics.checkNotNullParameter(appointments, "appointments");
        this.waitingListAppointments = waitingListAppointments;
        this.appointments = appointments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppointmentsInfo)) {
            return false;
        }
        AppointmentsInfo appointmentsInfo = (AppointmentsInfo) obj;
        // List equality is order-sensitive, so the same appointments in a different order make two
        // instances unequal.
        if (!Intrinsics.areEqual(this.waitingListAppointments, appointmentsInfo.waitingListAppointments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appointments, appointmentsInfo.appointments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × hash(waiting) + hash(booked); with hashes 2 and 5 the result is 67, and
        // an int overflow simply wraps around.
        return (this.waitingListAppointments.hashCode() * 31) + this.appointments.hashCode();
    }

    @Override
    public final String toString() {
        List<Appointment.WaitingList> list = this.waitingListAppointments;
        List<Appointment.Booked> list2 = this.appointments;
        return "AppointmentsInfo(waitingListAppointments=" + list + ", appointments=" + list2 + ")";
    }
}
