/*
 * Turns phone input changes into ContactInformation.Event.PhoneChanged events for the callback,
 * always passing a non-null string.
 */
package booking.confirm;

import androidx.activity.n_2;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation;
import com.google.i18n.phonenumbers.Phonenumber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneNumberChangeListener extends Lambda<Unit> implements Function1<Phonenumber.PhoneNumber, Unit> {
    public final Function1<ContactInformation.Event, Unit> callback;

    public PhoneNumberChangeListener(Function1<? super ContactInformation.Event, Unit> callback) {
        super(1);
        this.callback = (Function1<ContactInformation.Event, Unit>) callback;
    }

    @Override
    public final Unit invoke(Phonenumber.PhoneNumber phoneNumber) {
        Function1<ContactInformation.Event, Unit> function1 = this.callback;
        // A null phone number skips n_2.F; both a null number and a null result from n_2.F end up
        // as the empty string below, so the event never carries null.
        String mobilePhone = phoneNumber == null ? null : n_2.F(phoneNumber);
        if (mobilePhone == null) {
            mobilePhone = "";
        }
        function1.invoke(new ContactInformation.Event.PhoneChanged(mobilePhone));
        return Unit.INSTANCE;
    }
}
