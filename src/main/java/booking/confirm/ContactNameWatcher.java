/*
 * Text watcher that reports each finished edit of a name field as a NameChanged event holding the
 * field's whole current text. Only afterTextChanged acts; the other two callbacks do nothing.
 */
package booking.confirm;

import android.text.Editable;
import android.text.TextWatcher;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactNameWatcher implements TextWatcher {
  public final Function1<? super ContactInformation.Event.NameChanged, Unit> listener;

  public ContactNameWatcher(Function1<? super ContactInformation.Event.NameChanged, Unit> listener) {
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
    // String.valueOf turns a null Editable into the text "null" instead of throwing.
    listener.invoke(new ContactInformation.Event.NameChanged(String.valueOf(s)));
  }
}
