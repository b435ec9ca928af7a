/*
 * Wires a created view to the verification feature for the start-to-stop span. StateToModelMapper
 * turns feature state into view models, view wishes feed the feature unchanged, and the same
 * wishes pass through VerificationEventFilter to the interactor's outputs.
 */
package app.verification.code;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mapping.StateToModelMapper;

public final class InteractorStartStopBinder extends Lambda<Unit> implements Function1<com.badoo.binder.Binder, Unit> {
    public final VerificationInteractor interactor;
    public final VerifyCode view;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(com.badoo.binder.Binder binder) {
        com.badoo.binder.Binder startStop = binder;
        Intrinsics.checkNotNullParameter(startStop, "$this$startStop");
        startStop.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.feature, this.view), StateToModelMapper.INSTANCE));
        startStop.bind(new Pair<>(this.view, this.interactor.feature));
        // The filter turns Cancel and Ignore into Outcome.Started and returns null for any other
        // wish.
        startStop.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.view, this.interactor.outputs), VerificationEventFilter.INSTANCE));
        return Unit.INSTANCE;
    }

    public InteractorStartStopBinder(VerificationInteractor verificationInteractor, VerifyCode verifyCode) {
        super(1);
        this.interactor = verificationInteractor;
        this.view = verifyCode;
    }
}
