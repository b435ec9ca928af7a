/*
 * Binds one appointment row of the list. The constructor inflates the row layout through the base
 * holder and looks up the title, time and avatar views once. Each call to bind then fills those
 * views from the item and sets a new click listener on the row. Every visual property that bind
 * touches is set in both branches, so a recycled row never keeps the colour or avatar of the
 * appointment it showed before.
 */
package app.appointments.list;

import android.view.ViewGroup;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.entities.Appointment;
import com.privovik.entities.Barber;
import com.privovik.squireui.images.SquireAvatarView;
import com.google.android.material.textview.MaterialTextView;

import app.addtip.MultiClickListener;

import listing.ListItem;

import recycler.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentViewHolder extends BaseViewHolder {
    /**
     * Click callback passed in by the adapter and held for the lifetime of this holder.
     */
    public final AppointmentsAdapter.OnAppointmentClickListener listener;
    public final MaterialTextView titleView;
    public final MaterialTextView timeView;
    public final SquireAvatarView avatarView;

    public AppointmentViewHolder(ViewGroup parent, AppointmentsAdapter.OnAppointmentClickListener onClickListener) {
        super(parent.getContext(), parent, R.layout.item_appointment);
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.listener = onClickListener;
        // The views are looked up once per holder rather than on every bind, so a missing id shows
        // up as a null field here.
        this.titleView = (MaterialTextView) this.itemView.findViewById(com.stripe.android.R.id.title);
        this.timeView = (MaterialTextView) this.itemView.findViewById(com.stripe.android.R.id.time);
        this.avatarView = (SquireAvatarView) this.itemView.findViewById(R.id.avatar);
    }

    @Override
    public final void bind(ListItem listItem) {
        // Only AppointmentItem is accepted; any other ListItem subtype fails this cast before the
        // null check on the next line runs.
        ListItem.AppointmentItem appointmentItem = (ListItem.AppointmentItem) listItem;
        Intrinsics.checkNotNullParameter(appointmentItem, "item");
        // A fresh listener is built from the current item on every bind, so a recycled row reports
        // its current item when clicked.
        this.itemView.setOnClickListener(new MultiClickListener(appointmentItem, 2, this));
        MaterialTextView materialTextView = this.titleView;
        materialTextView.setText(appointmentItem.title);
        MaterialTextView materialTextView2 = this.timeView;
        Intrinsics.checkNotNullExpressionValue(materialTextView2, "timeView");
        app.ui.TextViewExtensions.setText(materialTextView2, appointmentItem.time);
        // Both branches set a colour, because a recycled row would otherwise keep the red of a
        // previously shown cancelled appointment.
        if (appointmentItem.isCancelled) {
            MaterialTextView materialTextView3 = this.timeView;
            Intrinsics.checkNotNullExpressionValue(materialTextView3, "timeView");
            CommonUtilsKt.setTextColorRes(materialTextView3, R.color.errorRed);
        } else {
            MaterialTextView materialTextView4 = this.timeView;
            Intrinsics.checkNotNullExpressionValue(materialTextView4, "timeView");
            CommonUtilsKt.setTextColorRes(materialTextView4, R.color.secondaryLabel);
        }
        Appointment appointment = appointmentItem.appointment;
        // The barber is null either when the item has no appointment or when the appointment has
        // no barber, and both cases clear the avatar to the shared EMPTY state.
        Barber barber = appointment != null ? appointment.getBarber() : null;
        if (barber == null) {
            SquireAvatarView squireAvatarView = this.avatarView;
            squireAvatarView.setState(SquireAvatarView.AvatarState.Empty.Companion.getEMPTY());
            return;
        }
        // Otherwise the avatar gets the barber's initials and thumbnail URL together in a single
        // Load state.
        this.avatarView.setState(new SquireAvatarView.AvatarState.Load(barber.getInitials(),
                barber.getPhotoThumbnailUrl()));
    }
}
