package app.verification.code;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mapping.StateToModelMapper;

/**
 * Bindings tied to the view's start/stop span. Feature state is rendered into the view, and the
 * view is paired with the feature.
 */
public final class InteractorStartStopBinder extends Lambda<Unit> implements Function1<j9.d_2, Unit> {
    public final VerificationInteractor interactor;
    public final VerifyCode view;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(j9.d_2 binder) {
        j9.d_2 startStop = binder;
        Intrinsics.checkNotNullParameter(startStop, "$this$startStop");
        startStop.a(c10.c_2.E(new Pair<>(this.interactor.feature, this.view), StateToModelMapper.INSTANCE));
        startStop.b(new Pair<>(this.view, this.interactor.feature));
        // Only the wishes VerificationEventFilter maps to a value become outer outcomes.
        startStop.a(c10.c_2.E(new Pair<>(this.view, this.interactor.outputs), VerificationEventFilter.INSTANCE));
        return Unit.INSTANCE;
    }

    public InteractorStartStopBinder(VerificationInteractor verificationInteractor, VerifyCode verifyCode) {
        super(1);
        this.interactor = verificationInteractor;
        this.view = verifyCode;
    }
}
