/*
 * Tells the flow either that nothing changed or what the four new contact details are.
 */
package app.requiredinfo

sealed class InformationUpdate {
    object Noop : InformationUpdate()
    data class UpdatedInformation(
        @JvmField val firstName: String,
        @JvmField val lastName: String,
        @JvmField val phone: String,
        @JvmField val email: String
    ) : InformationUpdate()
}
