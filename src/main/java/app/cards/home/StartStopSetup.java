/*
 * Wires the cards view to the feature for the start-to-stop lifecycle, so these connections exist
 * only while the view is started. State flows from the feature to the view. View events flow to
 * the feature, to the account event handler and to the interactor's cards updater.
 */
package app.cards.home;

import app.account.events.AccountEventHandler;
import app.cards.mappers.CardsEventToEffectMapper;
import app.cards.mappers.CardsEventToStateMapper;
import app.cards.mappers.CardsStateToViewStateMapper;
import com.badoo.binder.Binder;
import com.badoo.binder.ConnectionKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopSetup extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final CardsInteractor interactor;
    public final PaymentCardsView presenter;

    public StartStopSetup(CardsInteractor interactor, PaymentCardsView presenter) {
        super(1);
        this.interactor = interactor;
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Binder $this$startStop) {

        Intrinsics.checkNotNullParameter($this$startStop, "$this$startStop");

        $this$startStop.bind(ConnectionKt
                .using(new Pair(interactor.feature, presenter),
                        CardsStateToViewStateMapper.INSTANCE));

        // Each view event fans out to all three consumers below; the mapper decides what the
        // feature receives.
        $this$startStop.bind(ConnectionKt
                .using(new Pair(presenter, interactor.feature),
                        CardsEventToStateMapper.INSTANCE));

        $this$startStop.bind(ConnectionKt
                .using(new Pair(presenter, AccountEventHandler.INSTANCE),
                        CardsEventToEffectMapper.INSTANCE));

        // Unmapped: the cards updater receives raw view events.
        $this$startStop.bind(new Pair(presenter, interactor.cardsUpdater));

        return Unit.INSTANCE;
    }
}
