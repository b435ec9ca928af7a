package valrinix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each entered code to the view's actions as DidEnterCode. A null code fails the check
 * before anything is sent.
 */
public final class CodeInputConsumer extends Lambda implements Function1 {
    public final VerificationCodeView listener;

    public CodeInputConsumer(VerificationCodeView verificationCodeView) {
        super(1);
        this.listener = verificationCodeView;
    }

    @Override
    public final Object invoke(Object obj) {
        String code = (String) obj;
        Intrinsics.checkNotNullParameter(code, "it");
        this.listener.actions.accept(new VerificationCodeContract.VerificationAction.DidEnterCode(code));
        return Unit.INSTANCE;
    }
}
