/*
 * Closed set of three singleton actions: phone, help and email.
 */
package app.raldafen

sealed class RaldaFenAction {
    object ContinueWithPhone : RaldaFenAction()
    object OpenHelp : RaldaFenAction()
    object ContinueWithEmail : RaldaFenAction()
}
