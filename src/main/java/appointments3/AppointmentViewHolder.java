/*
 * Row holder for a single appointment card in a RecyclerView. It keeps the card view, the relay
 * that row listeners publish events into, and a ToggleState helper for that card.
 */
package appointments3;

import androidx.recyclerview.widget.RecyclerView;

import app.appointments.AppointmentCardView;

import com.jakewharton.rxrelay2.PublishRelay;

import app.deeplink.ToggleState;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentViewHolder extends RecyclerView.ViewHolder {
    public final AppointmentCardView cell;
    /**
     * AppointmentClickConsumer publishes its ActionButtonClicked events into this relay.
     */
    public final PublishRelay<AppointmentsView.AppointmentsEvent> eventsStream;
    public final ToggleState shopNameHelper;

    public AppointmentViewHolder(AppointmentCardView appointmentCardView, PublishRelay<AppointmentsView.AppointmentsEvent> eventsStream, ToggleState shopNameHelper) {
        // The card itself becomes the item view, so no separate inflation is needed; the null
        // checks below run only after super has returned.
        super(appointmentCardView);
        Intrinsics.checkNotNullParameter(appointmentCardView, "cell");
        Intrinsics.checkNotNullParameter(eventsStream, "eventsStream");
        Intrinsics.checkNotNullParameter(shopNameHelper, "shopNameHelper");
        this.cell = appointmentCardView;
        this.eventsStream = eventsStream;
        this.shopNameHelper = shopNameHelper;
    }
}
