/*
 * A stateless Kotlin function object, shared through INSTANCE, that wraps a NotificationChannels
 * value in a SetConfirmChannels effect and returns it as an Observable emitting that one item.
 */
package com.privovik.squire.ribs.profile_flow.edit_notifications.feature;

import com.privovik.entities.NotificationChannels;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

public final class CancelChannelsMapper extends Lambda implements Function1 {
    public static final CancelChannelsMapper INSTANCE = new CancelChannelsMapper();

    public CancelChannelsMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        NotificationChannels it = (NotificationChannels) o;
        // A null argument fails here with Kotlin's null-parameter exception before any effect is
        // built.
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.just(new DrateVikFeature.Effect.SetConfirmChannels(it));
    }
}
