/*
 * Holds the view factory, by default a new PasswordView.ViewFactory.
 */
package app.password

class PasswordScreen(
    @JvmField val viewFactory: EditPasswordViewModel.Effects = PasswordView.ViewFactory())
