/*
 * Reacts to phone input events. Each PhoneUpdated first pushes the new phone into the secondInput
 * relay, then tells the phone flow whether saving is allowed. Every other event type is ignored.
 */
package app.screen.contract;

import com.privovik.entities.Customer;
import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.PhoneFlow;

import editphone.EditPhoneContract;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputListener implements io.reactivex.functions.Consumer<EditPhoneContract.PhoneEvent> {
    /**
     * Receives every updated phone, including ones for which saving stays disabled.
     */
    public final com.jakewharton.rxrelay2.Relay secondInput;
    public final PhoneFlow phoneFlow;

    public PhoneInputListener(PhoneFlow phoneFlow, com.jakewharton.rxrelay2.Relay secondInput) {
        this.secondInput = secondInput;
        this.phoneFlow = phoneFlow;
    }

    @Override
    public final void accept(EditPhoneContract.PhoneEvent obj) {
        final com.jakewharton.rxrelay2.Relay store = this.secondInput;
        final PhoneFlow phoneFlow = this.phoneFlow;
        EditPhoneContract.PhoneEvent event = (EditPhoneContract.PhoneEvent) obj;
        Intrinsics.checkNotNullParameter(store, "$secondInput");
        Intrinsics.checkNotNullParameter(phoneFlow, "this$0");
        if (event instanceof EditPhoneContract.PhoneEvent.PhoneUpdated) {
            EditPhoneContract.PhoneEvent.PhoneUpdated phoneUpdated = (EditPhoneContract.PhoneEvent.PhoneUpdated) event;
            store.accept(phoneUpdated.phone);
            Customer customer;
            // Saving is allowed only for a non-empty number that differs from the stored one
            phoneFlow.eventSubject.accept(new ScreenContract.ViewAction.SaveButtonEnabled(!Intrinsics.areEqual(phoneUpdated.phone.toString(),
                    (customer = phoneFlow.customerRepository.getCurrentCustomer()) != null ? customer.getPhone() : null)
                    && phoneUpdated.phone.getNumber().length() > 0));
        }
    }
}
