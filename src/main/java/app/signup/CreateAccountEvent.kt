/*
 * Two account-creation events, Back and Dismiss, as singletons.
 */
package app.signup

sealed class CreateAccountEvent {
    object Back : CreateAccountEvent()
    object Dismiss : CreateAccountEvent()
}
