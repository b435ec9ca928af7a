/*
 * One action, PasswordUpdated, carrying the newly entered password text.
 */
package app.password

sealed class PasswordAction {
    data class PasswordUpdated(@JvmField val password: String) : PasswordAction()

}
