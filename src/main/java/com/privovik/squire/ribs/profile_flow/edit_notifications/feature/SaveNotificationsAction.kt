/*
 * Saves the given notification settings for the current customer and reports progress as effects.
 * The stream emits Loaded first and then Finished once the update completes. Any failure,
 * including a missing customer, becomes a single Error effect instead of an error signal, so
 * subscribers never see onError. Work is subscribed on the io scheduler and results are delivered
 * on the Android main thread.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature

import com.privovik.entities.NotificationSettings
import com.privovik.squire.data.network.requests.UpdateNotificationsRequest
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

internal class SaveNotificationsAction(private val feature: DrateVikFeature.Actor) : (NotificationSettings) -> io.reactivex.Observable<DrateVikFeature.Effect> {

    override fun invoke(input: NotificationSettings): io.reactivex.Observable<DrateVikFeature.Effect> {
        // The customer is looked up when invoke is called, not when the returned stream is
        // subscribed.
        val customerId = feature.repository.getCurrentCustomer()?.id
        // Without a customer id the request is a completable that fails with
        // IllegalStateException, so the stream emits Loaded and then Error. ignoreElement drops
        // the update's result, so only completion or failure matters.
        val request = customerId
            ?.let { feature.repository.customerApi.updateCustomerNotifications(customerId, UpdateNotificationsRequest(input)).ignoreElement() }
            ?: io.reactivex.internal.operators.completable.CompletableError(IllegalStateException("Customer info not found"))

        // startWith puts Loaded ahead of the request. Finished follows only after the request
        // completes, and an error from either part is replaced by Error, after which the stream
        // completes.
        return ObservableOnErrorReturn(
            io.reactivex.internal.operators.mixed.CompletableAndThenObservable(request, io.reactivex.Observable.just(DrateVikFeature.Effect.Finished as DrateVikFeature.Effect))
                .startWith(DrateVikFeature.Effect.Loaded),
            io.reactivex.functions.Function { DrateVikFeature.Effect.Error(it) }
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

}
