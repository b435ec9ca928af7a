package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationSettings
import com.privovik.squire.data.network.requests.UpdateNotificationsRequest
import qx.c0_2
import util.SharedFunction

class SaveNotificationsAction(private val feature: DrateVikFeature.Actor) : (NotificationSettings) -> dx.j_2<DrateVikFeature.Effect> {

    override fun invoke(input: NotificationSettings): dx.j_2<DrateVikFeature.Effect> {
        // Without a current customer id, no update call is made and the request is replaced by
        // mx.b_2 carrying an IllegalStateException.
        val customerId = feature.repository.currentCustomer?.id
        val request = customerId
            ?.let { feature.repository.customerApi.updateCustomerNotifications(customerId, UpdateNotificationsRequest(input)) }
            ?: mx.b_2(IllegalStateException("Customer info not found"))

        return c0_2(
            px.a_2(request, dx.j_2.r(DrateVikFeature.Effect.Finished as DrateVikFeature.Effect))
                .u(DrateVikFeature.Effect.Loaded),
            SharedFunction(8)
        )
            .z(yx.a_2.b)
            .t(fx.a_2.a())
    }

}
