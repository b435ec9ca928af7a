/*
 * Sets up the interactor's connections for the window between lifecycle create and destroy;
 * DorteRaInteractor.onAttach passes it to createDestroy, which calls it with the Binder. It reads
 * the interactor's feature, inputs and outputs fields, all final and set in the interactor's
 * constructor, so they are ready before it runs.
 */
package app.dortera.rib;

import agreement.mappers.DorteRaInputMapper;
import agreement.mappers.DorteRaNewsMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateDestroyBinder extends Lambda implements Function1 {
    public final DorteRaInteractor interactor;

    public CreateDestroyBinder(DorteRaInteractor dorteRaInteractor) {
        super(1);
        this.interactor = dorteRaInteractor;
    }

    public final Object invoke(Object obj) {
        com.badoo.binder.Binder binder = (com.badoo.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
        // Feature q_2 values go to outputs through DorteRaNewsMapper.
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.feature.news, this.interactor.outputs), DorteRaNewsMapper.INSTANCE));
        // Incoming inputs reach the feature through DorteRaInputMapper.
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.inputs, this.interactor.feature), DorteRaInputMapper.INSTANCE));
        // Unit is returned only to satisfy the Function1 contract.
        return Unit.INSTANCE;
    }
}
