/*
 * Wires the interactor's outer links when invoked with a Binder, which
 * SignInPhoneInteractor.onAttach sets up for the create-to-destroy span of its lifecycle. Feature
 * news goes through NewsToResultMapper into output, and values from input go through InputMapper
 * into the feature, so both links exist even while no view is shown.
 */
package app.signin;

import app.dortera.mapping.InputMapper;
import app.dortera.mapping.NewsToResultMapper;
import com.badoo.binder.Binder;

import com.badoo.binder.ConnectionKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

public final class CreateDestroyHooks extends Lambda implements Function1 {
    public final SignInPhoneInteractor interactor;

    @Override
    public final Object invoke(Object o) {
        Binder binder = (Binder) o;
        binder.bind(ConnectionKt.using(new Pair<>(interactor.feature.news, interactor.output), NewsToResultMapper.INSTANCE));
        binder.bind(ConnectionKt.using(new Pair<>(interactor.input, interactor.feature), InputMapper.INSTANCE));
        return Unit.INSTANCE;
    }

    public CreateDestroyHooks(SignInPhoneInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }
}
