package booking.confirm

import android.text.Editable
import android.text.TextWatcher
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation

/** Reports each edit of the last name field as a LastNameChanged event. */
class ContactLastNameWatcher(private val listener: (ContactInformation.Event) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = listener(ContactInformation.Event.LastNameChanged(s.toString()))
}
