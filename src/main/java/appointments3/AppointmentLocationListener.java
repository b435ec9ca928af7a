package appointments3;

import com.privovik.entities.Address;
import com.privovik.entities.Appointment;
import com.privovik.entities.Shop;

import app.appointments.AppointmentCardView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;


public final class AppointmentLocationListener implements RequestListener {
    public final AppointmentViewHolder viewHolder;
    public final Appointment appointment;

    public AppointmentLocationListener(AppointmentViewHolder appointmentViewHolder, Appointment appointment) {
        this.viewHolder = appointmentViewHolder;
        this.appointment = appointment;
    }

    // Falls back to the shop's street as the location placeholder
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        AppointmentCardView appointmentCardView = this.viewHolder.cell;
        // A missing shop or address leaves the placeholder null rather than empty.
        Address address = null;
        Shop shop = this.appointment.getShop();
        if(shop != null) {
            address = shop.getAddress();
        }
        appointmentCardView.setLocationPlaceholder((address == null ? null : address.getStreet()));
        return true;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean z) {
        // Here the placeholder is cleared to an empty string and false is returned, whereas onLoadFailed
        // sets the street and returns true.
        this.viewHolder.cell.setLocationPlaceholder("");
        return false;
    }
}
