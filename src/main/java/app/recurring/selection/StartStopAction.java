/*
 * Connects the feature and the view from start until stop of the view's lifecycle. Feature state
 * goes to the view through StateMapper, and wishes the view emits go straight to the feature.
 */
package app.recurring.selection;

import com.badoo.binder.Binder;

import com.badoo.binder.ConnectionKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lanmetec.StateMapper;

import kotlin.Pair;
import kotlin.Unit;

public final class StartStopAction extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final LanmeTecInteractor interactor;
    public final LanmeTecView view;

    public StartStopAction(LanmeTecInteractor lanmeTecInteractor, LanmeTecView lanmeTecView) {
        super(1);
        this.interactor = lanmeTecInteractor;
        this.view = lanmeTecView;
    }

    @Override
    public Unit invoke(Binder startStop) {
        Intrinsics.checkNotNullParameter(startStop, "$this$startStop");
        startStop.bind(ConnectionKt.using(new Pair<>(this.interactor.feature, this.view), StateMapper.INSTANCE));
        // No mapper is needed here because the view already emits LanmeTecFeature.Wish values,
        // which the feature takes.
        startStop.bind(new Pair<>(this.view, this.interactor.feature));
        return Unit.INSTANCE;
    }
}
