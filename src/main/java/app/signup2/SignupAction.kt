/*
 * Closed set of four singleton actions: form, error, success, loading.
 */
package app.signup2

sealed class SignupAction {
    object ShowForm : SignupAction()

    object ShowError : SignupAction()

    object ShowSuccess : SignupAction()

    object ShowLoading : SignupAction()
}
