/*
 * Realm record splitting an order's cost into optional parts plus a stored total, which these
 * getters never recompute; each getter reads a missing part as zero.
 */
package com.privovik.entities

import io.realm.RealmObject

open class Costs(
        var tips: Tips? = null,
        var services: Services? = null,
        var taxes: Taxes? = null,
        var fees: Fees? = null,
        var promos: Promos? = null,
        var giftCard: GiftCard? = null,
        var total: Long = 0): RealmObject()
{
    val tipsTotal: Long
        get() = tips?.amount ?: 0

    val servicesTotal: Long
        get() = services?.totalWithoutTaxes ?: 0

    /**
     * Sums both parts, with a missing one counted as zero: taxes total 150 and no fees give 150.
     */
    val taxesAndFeesTotal: Long
        get() = (taxes?.total ?: 0) + (fees?.total ?: 0)

    val promosTotal: Long
        get() = promos?.total ?: 0

    val giftCardTotal: Long
        get() = giftCard?.amount ?: 0
}
