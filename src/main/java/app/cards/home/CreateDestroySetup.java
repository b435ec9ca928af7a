/*
 * Registers the interactor's connections for the create-to-destroy lifecycle. Feature news goes
 * both through CardsNewsToNewsMapper to the output relay and directly to the errors listener.
 * Incoming routes feed the feature through DiscardPaymentEventFunction.
 */
package app.cards.home;

import app.cards.mappers.CardsNewsToNewsMapper;
import app.cards.mappers.DiscardPaymentEventFunction;
import com.badoo.binder.Binder;
import com.badoo.binder.ConnectionKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateDestroySetup extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final CardsInteractor interactor;

    public CreateDestroySetup(CardsInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }

    @Override
    public Unit invoke(Binder $this$createDestroy) {

        Intrinsics.checkNotNullParameter($this$createDestroy, "$this$createDestroy");

        $this$createDestroy.bind(
                ConnectionKt.using(new Pair(interactor.feature.news, interactor.outputRelay), CardsNewsToNewsMapper.INSTANCE));

        // News is bound twice, so each news item reaches both the mapped output relay and the
        // errors listener.
        $this$createDestroy.bind(new Pair(interactor.feature.news, interactor.errorsListener));

        $this$createDestroy.bind(ConnectionKt.using(new Pair(interactor.inputRelay, interactor.feature),
                DiscardPaymentEventFunction.INSTANCE));

        return Unit.INSTANCE;
    }
}
