/*
 * Closed set of parsed deep link kinds, so a `when` over them can be exhaustive; unknown and
 * malformed links keep their raw text.
 */
package app.deeplink

sealed class DeepLink {
    data class ReservationCode(val code: String) : DeepLink()
    data class Appointment2(
        val appointmentId: String,
        val linkType: String,
        val utmSource: String? = null,
        val utmCampaign: String? = null,
        val utmContent: String? = null,
        val utmMedium: String? = null
    ) : DeepLink()
    data class ShortLink(val link: String) : DeepLink()
    data class UnknownDeepLink(val link: String) : DeepLink()
    data class MalformedDeepLink(val link: String) : DeepLink()
}
