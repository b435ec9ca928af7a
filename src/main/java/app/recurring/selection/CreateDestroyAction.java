/*
 * Connects the interactor's feature to its input and output for the create-to-destroy span of a
 * lifecycle. Feature news goes to the output consumer through NewsMapper, and input events go into
 * the feature through IgnoreEventMapper.
 */
package app.recurring.selection;

import com.badoo.binder.Binder;

import com.badoo.binder.ConnectionKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lanmetec.IgnoreEventMapper;
import lanmetec.NewsMapper;

import kotlin.Pair;
import kotlin.Unit;

public final class CreateDestroyAction extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final LanmeTecInteractor interactor;

    public CreateDestroyAction(LanmeTecInteractor lanmeTecInteractor) {
        super(1);
        this.interactor = lanmeTecInteractor;
    }

    /**
     * Runs once with the lifecycle's Binder, as set up by LanmeTecInteractor.onAttach, so both
     * bindings last from create until destroy.
     */
    @Override
    public Unit invoke(Binder createDestroy) {
        Intrinsics.checkNotNullParameter(createDestroy, "$this$createDestroy");
        createDestroy.bind(ConnectionKt.using(new Pair<>(this.interactor.feature.news, this.interactor.output), NewsMapper.INSTANCE));
        createDestroy.bind(ConnectionKt.using(new Pair<>(this.interactor.input, this.interactor.feature), IgnoreEventMapper.INSTANCE));
        return Unit.INSTANCE;
    }
}
