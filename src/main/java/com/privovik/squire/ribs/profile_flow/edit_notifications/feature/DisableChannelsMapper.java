/*
 * A stateless Kotlin function object, shared through INSTANCE, that wraps a NotificationChannels
 * value in a SetCancelChannels effect and returns it as an Observable emitting that one item.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature;

import com.privovik.entities.NotificationChannels;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

public final class DisableChannelsMapper extends Lambda implements Function1 {
    public static final DisableChannelsMapper INSTANCE = new DisableChannelsMapper();

    public DisableChannelsMapper() {
        // The 1 passed to Lambda is the function's arity, matching the single argument of
        // Function1.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        NotificationChannels it = (NotificationChannels) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.just(new DrateVikFeature.Effect.SetCancelChannels(it));
    }
}
