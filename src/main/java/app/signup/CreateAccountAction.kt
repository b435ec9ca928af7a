/*
 * Account-creation actions: Idle, or Continue carrying first name, last name and phone.
 */
package app.signup

sealed class CreateAccountAction {
    object Idle : CreateAccountAction()
    data class Continue(
        @JvmField val firstName: String,
        @JvmField val lastName: String,
        @JvmField val phone: String
    ) : CreateAccountAction()
}
