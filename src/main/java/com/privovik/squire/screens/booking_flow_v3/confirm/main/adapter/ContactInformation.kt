package com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter

import android.os.Parcelable
import com.privovik.squire.data.features.common.Name
import com.privovik.common.utils.isValidEmail
import com.privovik.common.utils.isValidPhoneNumber
import kotlinx.parcelize.Parcelize

/** The contact form of the confirmation screen: name, phone and email as typed, and which are invalid. */
object ContactInformation {
    @Parcelize
    data class State(
        val firstName: String? = null,
        val lastName: String? = null,
        val phone: String? = null,
        val email: String? = null,
        val phoneInvalid: Boolean = false,
        val emailInvalid: Boolean = false,
    ) : Parcelable {
        /** A form filled from a known customer or from Google Pay. */
        constructor(firstName: String?, lastName: String?, phoneNumberFormatted: String?, email: String?) :
            this(firstName, lastName, phoneNumberFormatted, email, false, false)

        /** The name as typed. */
        val name: Name get() = Name(firstName, lastName)

        /** Nothing typed is malformed, and every field is filled. */
        val isValid: Boolean get() = !phoneInvalid && !emailInvalid && isComplete

        /** Every field filled, and phone and email well formed. */
        val isComplete: Boolean
            get() = !firstName.isNullOrBlank() && !lastName.isNullOrBlank() &&
                phone?.isValidPhoneNumber() == true && email.isValidEmail()
    }

    sealed class Msg {
        data class FirstNameChanged(val value: String) : Msg()
        data class LastNameChanged(val value: String) : Msg()
        data class PhoneChanged(val value: String) : Msg()
        data class EmailChanged(val value: String) : Msg()
    }

    /** What the form's fields report as they are typed in. */
    sealed class Event : Msg() {
        data class NameChanged(val value: String) : Event()
        data class PhoneChanged(val value: String) : Event()
        data class TextChanged(val value: String) : Event()
        data class LastNameChanged(val value: String) : Event()
    }

    /** The form after one edit, as the edit-your-info sheet calls it. */
    fun applyChange(state: State, msg: Msg): State = reduce(state, msg)

    /** The form after one edit; a phone or email is flagged once typed and not well formed. */
    fun reduce(state: State, msg: Msg): State = when (msg) {
        is Msg.FirstNameChanged -> state.copy(firstName = msg.value)
        is Msg.LastNameChanged -> state.copy(lastName = msg.value)
        is Msg.PhoneChanged -> state.copy(phone = msg.value, phoneInvalid = msg.value.isNotEmpty() && !msg.value.isValidPhoneNumber())
        is Msg.EmailChanged -> state.copy(email = msg.value, emailInvalid = msg.value.isNotEmpty() && !msg.value.isValidEmail())
        is Event.NameChanged -> state.copy(firstName = msg.value)
        is Event.PhoneChanged -> reduce(state, Msg.PhoneChanged(msg.value))
        is Event.TextChanged -> reduce(state, Msg.EmailChanged(msg.value))
        is Event.LastNameChanged -> reduce(state, Msg.LastNameChanged(msg.value))
    }
}
