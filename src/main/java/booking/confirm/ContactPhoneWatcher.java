/*
 * Text watcher that sends the whole field text as a PhoneChanged event after every edit. It passes
 * no edit positions, only the resulting string.
 */
package booking.confirm;

import android.text.Editable;
import android.text.TextWatcher;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactPhoneWatcher implements TextWatcher {
  public final Function1<? super ContactInformation.Event, Unit> listener;

  public ContactPhoneWatcher(Function1<? super ContactInformation.Event, Unit> listener) {
    this.listener = listener;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // A null Editable becomes the string "null" through String.valueOf rather than raising an
    // exception.
    listener.invoke(new ContactInformation.Event.PhoneChanged(String.valueOf(s)));
  }
}
