package app.signup

/**
 * Idle carries no data. Continue holds the entered first name, last name and phone as strings.
 */
sealed class CreateAccountAction {
    object Idle : CreateAccountAction()
    data class Continue(
        val firstName: String,
        val lastName: String,
        val phone: String
    ) : CreateAccountAction()
}
