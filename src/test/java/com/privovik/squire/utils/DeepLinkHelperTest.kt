/*
 * Checks under Robolectric, which supplies android.net.Uri, that DeepLinkHelper.parse turns links
 * into DeepLink values, and that bad or unknown links come back as error values holding the whole
 * link.
 */
package com.privovik.squire.utils

import android.net.Uri
import app.deeplink.DeepLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkHelperTest {
    private val helper = DeepLinkHelper()

    @Test
    fun linksOpenTheirDestination() {
        // Here the path's last segment is the first argument, the segment before it the second,
        // and the utm_source value the third; the rest stay null.
        assertEquals(
            DeepLink.Appointment2("a42", "appointment-confirmed", "sms", null, null, null),
            helper.parse(Uri.parse("https://book.example/appointment-confirmed/a42?utm_source=sms"))
        )
        assertEquals(
            DeepLink.ReservationCode("ABC123"),
            helper.parse(Uri.parse("https://book.example/appointment-confirmation/ABC123"))
        )
        assertEquals(
            DeepLink.ShortLink("https://short.example/x1"),
            helper.parse(Uri.parse("https://short.example/x1"))
        )
    }

    @Test
    fun badLinksOpenNothing() {
        // The path matches the ReservationCode case above, but with a three-character code the
        // result is MalformedDeepLink carrying the full URL.
        assertEquals(
            DeepLink.MalformedDeepLink("https://book.example/appointment-confirmation/ABC"),
            helper.parse(Uri.parse("https://book.example/appointment-confirmation/ABC"))
        )
        assertEquals(
            DeepLink.UnknownDeepLink("https://book.example/shops"),
            helper.parse(Uri.parse("https://book.example/shops"))
        )
    }
}
