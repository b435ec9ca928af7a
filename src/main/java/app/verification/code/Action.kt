/*
 * Actions a verification-code flow can carry, from phone updates and code-request errors to submit
 * and cancel.
 */
package app.verification.code

sealed class Action {
    data class PhoneUpdated(
        @JvmField val phone: String,
    ) : Action()

    object Idle : Action()

    data class CodeRequestError(
        @JvmField val throwable: Throwable,
    ) : Action()

    object Submitted : Action()

    object Cancelled : Action()
}
