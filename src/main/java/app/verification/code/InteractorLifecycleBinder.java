/*
 * Sets up the verification interactor's create-to-destroy bindings. Feature news flows through
 * NewsToModelMapper to the outputs consumer, and parent inputs flow through InputToEventMapper
 * into the feature. Neither connection involves the view, so both stay in place across view
 * creation and teardown while the interactor is attached.
 */
package app.verification.code;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mapping.InputToEventMapper;
import mapping.NewsToModelMapper;

public final class InteractorLifecycleBinder extends Lambda<Unit> implements Function1<com.badoo.binder.Binder, Unit> {
    public final VerificationInteractor interactor;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(com.badoo.binder.Binder binder) {
        com.badoo.binder.Binder createDestroy = binder;
        // The receiver is the Binder that the createDestroy scope provides; a null binder throws.
        Intrinsics.checkNotNullParameter(createDestroy, "$this$createDestroy");
        VerificationInteractor verificationInteractor = this.interactor;
        createDestroy.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(verificationInteractor.feature.news, verificationInteractor.outputs), NewsToModelMapper.INSTANCE));
        VerificationInteractor verificationInteractor2 = this.interactor;
        createDestroy.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(verificationInteractor2.inputs, verificationInteractor2.feature), InputToEventMapper.INSTANCE));
        return Unit.INSTANCE;
    }

    public InteractorLifecycleBinder(VerificationInteractor verificationInteractor) {
        super(1);
        this.interactor = verificationInteractor;
    }
}
