/*
 * Wires the view and the feature together for the start-stop window registered in
 * DorteRaInteractor.onViewCreated, and also routes outside inputs to the interactor's listener.
 * With the start-stop binder these connections are active only while the view's lifecycle is
 * started.
 */
package app.dortera.rib;

import agreement.mappers.DorteRaStateMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopBinder extends Lambda implements Function1 {
    public final DorteRaInteractor interactor;
    public final DorteRaView view;

    public StartStopBinder(DorteRaInteractor dorteRaInteractor, DorteRaView dorteRaView) {
        super(1);
        this.interactor = dorteRaInteractor;
        this.view = dorteRaView;
    }

    public final Object invoke(Object obj) {
        com.badoo.binder.Binder binder = (com.badoo.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(binder, "$this$startStop");
        // Feature state reaches the view through DorteRaStateMapper.
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.feature, this.view), DorteRaStateMapper.INSTANCE));
        // Wishes emitted by the view go into the feature directly, with no mapping.
        binder.bind(new Pair<>(this.view, this.interactor.feature));
        // Inputs also reach the listener here, while CreateDestroyBinder separately maps the same
        // inputs into the feature.
        binder.bind(new Pair<>(this.interactor.inputs, this.interactor.listener));
        return Unit.INSTANCE;
    }
}
