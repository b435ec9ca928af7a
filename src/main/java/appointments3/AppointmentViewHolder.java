package appointments3;

import androidx.recyclerview.widget.RecyclerView;

import app.appointments.AppointmentCardView;

import dv.c_2;

import app.deeplink.ToggleState;

import wy.Intrinsics;

/**
 * Holds one appointment card plus the shared event stream and shopNameHelper. Click and location
 * listeners reach the card and stream through this holder.
 */
public final class AppointmentViewHolder extends RecyclerView.ViewHolder {
    public final AppointmentCardView cell;
    public final c_2<AppointmentsView.AppointmentsEvent> eventsStream;
    public final ToggleState shopNameHelper;

    public AppointmentViewHolder(AppointmentCardView appointmentCardView, c_2<AppointmentsView.AppointmentsEvent> eventsStream, ToggleState shopNameHelper) {
        Intrinsics.f(appointmentCardView, "cell");
        Intrinsics.f(eventsStream, "eventsStream");
        Intrinsics.f(shopNameHelper, "shopNameHelper");
        super(appointmentCardView);
        this.cell = appointmentCardView;
        this.eventsStream = eventsStream;
        this.shopNameHelper = shopNameHelper;
    }
}
