package app.requiredinfo

sealed class InformationUpdate {
    /**
     * Noop is a singleton, so match it with is or by identity.
     */
    object Noop : InformationUpdate()
    data class UpdatedInformation(
        val firstName: String,
        val lastName: String,
        val phone: String,
        val email: String
    ) : InformationUpdate()
}
