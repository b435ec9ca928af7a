/*
 * One action, Activate, whose flag tells whether to activate.
 */
package app.password

sealed class ActivationAction {
    data class Activate(val activate: Boolean) : ActivationAction()
}
