/*
 * TextWatcher that reports each finished text change to the listener as a
 * ContactInformation.Event.TextChanged carrying the whole current text; the other two callbacks do
 * nothing.
 */
package booking.confirm;

import android.text.Editable;
import android.text.TextWatcher;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation;
import kotlin.jvm.functions.Function1;

public final class ContactInformationTextWatcher implements TextWatcher {
    public final Function1 listener;

    public ContactInformationTextWatcher(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        this.listener.invoke(new ContactInformation.Event.TextChanged(String.valueOf(editable)));
    }
}
