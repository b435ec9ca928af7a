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

public final class ClearChannelsMapper extends Lambda implements Function1 {
    public static final ClearChannelsMapper INSTANCE = new ClearChannelsMapper();

    public ClearChannelsMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // Because invoke takes a raw Object, this cast throws ClassCastException for any argument
        // that is not NotificationChannels.
        NotificationChannels it = (NotificationChannels) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.just(new DrateVikFeature.Effect.SetConfirmChannels(it));
    }
}
