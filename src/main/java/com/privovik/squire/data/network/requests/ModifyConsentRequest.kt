/*
 * Request body holding promotional email and phone consent flags, each null by default.
 */
package com.privovik.squire.data.network.requests

class ModifyConsentRequest(
        val promotional: Promotional
) {
    class Promotional(
            val email: Boolean? = null,
            val phone: Boolean? = null
    )
}
