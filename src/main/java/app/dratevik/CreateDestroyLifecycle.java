/*
 * Sets up the interactor's long-lived connections inside a create-destroy binder. Feature news is
 * mapped by NewsToOutput and sent into the output consumer. Incoming click actions are mapped by
 * InputToWish and sent into the feature. Both connections last only as long as the binder's
 * create-to-destroy span.
 */
package app.dratevik;

import app.dratevik.mapping.InputToWish;
import app.dratevik.mapping.NewsToOutput;
import com.badoo.binder.ConnectionKt;
import com.badoo.binder.Binder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateDestroyLifecycle extends Lambda implements Function1 {
    public final DrateVikInteractor interactor;


    public CreateDestroyLifecycle(DrateVikInteractor drateVikInteractor) {
        super(1);
        this.interactor = drateVikInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        Binder binder = (Binder) obj;
        Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
        DrateVikInteractor drateVikInteractor = this.interactor;
        // Without this connection, news from the feature would never reach the outer consumer.
        binder.bind(ConnectionKt.using(new Pair(drateVikInteractor.feature.news, drateVikInteractor.outputStream), NewsToOutput.INSTANCE));
        DrateVikInteractor drateVikInteractor2 = this.interactor;
        // Without this connection, click actions from outside would never become wishes for the
        // feature.
        binder.bind(ConnectionKt.using(new Pair(drateVikInteractor2.inputStream, drateVikInteractor2.feature), InputToWish.INSTANCE));
        return Unit.INSTANCE;
    }
}
