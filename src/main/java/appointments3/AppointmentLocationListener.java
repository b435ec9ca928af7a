package appointments3;

import com.privovik.entities.Address;
import com.privovik.entities.Appointment;
import com.privovik.entities.Shop;

import app.appointments.AppointmentCardView;

import eb.e;

import fb.i_2;

import ma.a_2;

public final class AppointmentLocationListener implements e {
    public final AppointmentViewHolder viewHolder;
    public final Appointment appointment;

    public AppointmentLocationListener(AppointmentViewHolder appointmentViewHolder, Appointment appointment) {
        this.viewHolder = appointmentViewHolder;
        this.appointment = appointment;
    }

    // Falls back to the shop's street as the location placeholder
    @Override
    public boolean a() {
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
    public boolean b(Object resource, Object model, i_2 target, a_2 dataSource, boolean z) {
        // Here the placeholder is cleared to an empty string and false is returned, whereas a()
        // sets the street and returns true.
        this.viewHolder.cell.setLocationPlaceholder("");
        return false;
    }
}
