/*
 * Sets up the view-scoped connections inside a start-stop binder. Feature states pass through
 * StateToViewModel to the view. View wishes go to the feature and to onSave. Incoming click
 * actions go to onRetry. These connections last only from start to stop.
 */
package app.dratevik;

import app.dratevik.mapping.StateToViewModel;
import com.badoo.binder.ConnectionKt;
import com.badoo.binder.Binder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopLifecycle extends Lambda implements Function1 {
    public final DrateVikInteractor interactor;
    public final DrateVikView view;


    public StartStopLifecycle(DrateVikInteractor drateVikInteractor, DrateVikView drateVikView) {
        super(1);
        this.interactor = drateVikInteractor;
        this.view = drateVikView;
    }

    @Override
    public final Object invoke(Object obj) {
        Binder binder = (Binder) obj;
        Intrinsics.checkNotNullParameter(binder, "$this$startStop");
        DrateVikInteractor drateVikInteractor = this.interactor;
        // Without this connection, the view would never receive new view models while it is
        // started.
        binder.bind(ConnectionKt.using(new Pair(drateVikInteractor.feature, this.view), StateToViewModel.INSTANCE));
        // The view is bound to two consumers, so each wish reaches both the feature and onSave.
        binder.bind(new Pair(this.view, this.interactor.feature));
        binder.bind(new Pair(this.view, this.interactor.onSave));
        DrateVikInteractor drateVikInteractor2 = this.interactor;
        binder.bind(new Pair(drateVikInteractor2.inputStream, drateVikInteractor2.onRetry));
        return Unit.INSTANCE;
    }
}
