/*
 * RecyclerView holder for an appointment card. The constructor styles the cell as a secondary,
 * focusable, clickable card with a stateful grey background, and keeps the event relay and
 * shop-name helper.
 */
package appointments3;

import androidx.recyclerview.widget.RecyclerView;

import com.privovik.SquireHobokenHair.R;

import app.appointments.AppointmentCardView;
import app.deeplink.ToggleState;
import kotlin.jvm.internal.Intrinsics;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final AppointmentCardView cell;
    public final com.jakewharton.rxrelay2.PublishRelay<AppointmentsView.AppointmentsEvent> eventsStream;
    public final ToggleState shopNameHelper;

    public CardViewHolder(AppointmentCardView cell, com.jakewharton.rxrelay2.PublishRelay<AppointmentsView.AppointmentsEvent> observable, ToggleState toggleState) {
        super(cell);
        Intrinsics.checkNotNullParameter(cell, "cell");
        Intrinsics.checkNotNullParameter(observable, "eventsStream");
        Intrinsics.checkNotNullParameter(toggleState, "shopNameHelper");
        this.cell = cell;
        this.eventsStream = observable;
        this.shopNameHelper = toggleState;
        // The Secondary state is set once here; nothing in this class changes it later.
        cell.setState(AppointmentCardView.CardState.Secondary);
        cell.setFocusable(true);
        // Clickable and focusable make the card take touch and focus, which a stateful background
        // needs to change look.
        cell.setClickable(true);
        // itemView is the cell given to super, so the color resolves against the cell's context
        // and theme.
        cell.setCardBackgroundColor(this.itemView.getContext().getColor(R.color.grey_bg_stateful));
    }

}
