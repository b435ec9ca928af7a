/*
 * Builds an effect that rebuilds a contact state from the customer in the screen arguments and
 * compares it with the state given at construction. It then emits a success alert command to the
 * alert shower input. The alert text depends on how many of name, phone and email differ, and
 * nothing is emitted when none differ. The public effect property only forwards to the private
 * builder result.
 */
package app.booking.contact

import androidx.activity.n_2
import com.privovik.SquireHobokenHair.R
import com.privovik.alerts.AlertShower
import com.privovik.common.utils.isValidEmail
import com.privovik.common.utils.isValidPhoneNumber
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.status.Severity

/**
 * currentContactInfo is the baseline that every comparison below is made against.
 */
data class ChangedDataNotificationEffect(
    val currentContactInfo: ContactInformation.State,
) : EffectSource<EditYourInfo.Deps, EditYourInfo.Event2> {

    // Shows a success alert telling which of name, phone and email differ from the current contact info.
    private val effectFlow = EffektBuilder(Dispatchers.Main).idle<EditYourInfo.Deps, EditYourInfo.Event2> { deps ->
        val customer = deps.args.customer
        // A null customer phone stays null, so the rebuilt state then has no phone and is marked
        // phoneInvalid.
        val phone = customer.phone?.let { n_2.F(it) }

        val contactInformationState = ContactInformation.State(
            firstName = customer.name.firstName,
            lastName = customer.name.lastName,
            phone = phone,
            email = customer.email,
            phoneInvalid = phone?.isValidPhoneNumber() != true,
            emailInvalid = !customer.email.isValidEmail()
        )

        // Only name, phone and email take part in the comparison; the invalid flags do not.
        val nameChanged = contactInformationState.name != currentContactInfo.name
        val phoneChanged = contactInformationState.phone != currentContactInfo.phone
        val emailChanged = contactInformationState.email != currentContactInfo.email
        val booleanToInt = { value: Boolean -> if (value) 1 else 0 }
        val changedCardsCount = booleanToInt(nameChanged) + booleanToInt(phoneChanged) + booleanToInt(emailChanged)

        val success: Text = when {
            // The count is checked first: with name and email changed it is 2, so the multiple
            // text wins even though nameChanged is true. With zero changes the lambda returns
            // early and no alert is shown.
            changedCardsCount > 1 -> Text.ResText(R.string.edit_your_information_success_multiple)
            nameChanged -> Text.ResText(R.string.edit_your_information_success_name)
            phoneChanged -> Text.ResText(R.string.edit_your_information_success_phone)
            emailChanged -> Text.ResText(R.string.edit_your_information_success_email)
            else -> return@idle
        }

        deps.alertShowerInputs.emit(AlertShower.Command.ShowAlert(success, Severity.Success))
    }

    override val effect: suspend CoroutineScope.(EditYourInfo.Deps) -> Flow<EditYourInfo.Event2>? get() = effectFlow.effect
}
