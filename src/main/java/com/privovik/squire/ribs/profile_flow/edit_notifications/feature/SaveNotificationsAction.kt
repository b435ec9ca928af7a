package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationSettings
import com.privovik.squire.data.network.requests.UpdateNotificationsRequest
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import util.SharedFunction

class SaveNotificationsAction(private val feature: DrateVikFeature.Actor) : (NotificationSettings) -> io.reactivex.Observable<DrateVikFeature.Effect> {

    override fun invoke(input: NotificationSettings): io.reactivex.Observable<DrateVikFeature.Effect> {
        // Without a current customer id, no update call is made and the request is replaced by
        // mx.b_2 carrying an IllegalStateException.
        val customerId = feature.repository.currentCustomer?.id
        val request = customerId
            ?.let { feature.repository.customerApi.updateCustomerNotifications(customerId, UpdateNotificationsRequest(input)) }
            ?: mx.b_2(IllegalStateException("Customer info not found"))

        return ObservableOnErrorReturn(
            px.a_2(request, io.reactivex.Observable.just(DrateVikFeature.Effect.Finished as DrateVikFeature.Effect))
                .u(DrateVikFeature.Effect.Loaded),
            SharedFunction(8)
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

}
