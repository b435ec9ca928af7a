/*
 * Kotlin property reference to the allAppointments getter of ApptByConfirmationResponse, shared as
 * INSTANCE; get casts its argument and returns getAllAppointments().
 */
package app.customer2;

import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AllAppointmentsProperty extends PropertyReference1Impl {
    public static final AllAppointmentsProperty INSTANCE = new AllAppointmentsProperty();

    public AllAppointmentsProperty() {
        super(ApptByConfirmationResponse.class, "allAppointments", "getAllAppointments()Ljava/util/List;", 0);
    }

    @Override
    public final Object get(Object obj) {
        // An argument of any other type fails here with ClassCastException.
        return ((ApptByConfirmationResponse) obj).getAllAppointments();
    }
}
