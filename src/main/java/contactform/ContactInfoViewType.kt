package contactform

import booking.confirm.ContactInfoDelegate
import booking.confirm.ContactInformationBindingFactory as FormBindingFactory
import booking.confirm.ContactItemParentBinder as FormParentBinder
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation

// The contact form row under the names the contact sheet uses.

val ContactInfoViewType = FormBindingFactory.INSTANCE

/** The form's setup: each field change goes to [listener]. */
fun ContactInformationBindingFactory(listener: (ContactInformation.Msg) -> Unit) = ContactInfoDelegate(listener)

val ContactItemParentBinder = FormParentBinder.INSTANCE
