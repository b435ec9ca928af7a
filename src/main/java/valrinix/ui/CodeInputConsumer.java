/*
 * Forwards each code string it receives to the owning VerificationCodeView as a DidEnterCode
 * action on its actions consumer. It returns Unit so it fits a Kotlin one-argument callback.
 */
package valrinix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodeInputConsumer extends Lambda<Unit> implements Function1<String, Unit> {
    public final VerificationCodeView listener;

    public CodeInputConsumer(VerificationCodeView verificationCodeView) {
        super(1);
        this.listener = verificationCodeView;
    }

    @Override
    public final Unit invoke(String obj) {
        String code = (String) obj;
        Intrinsics.checkNotNullParameter(code, "it");
        this.listener.actions.accept(new VerificationCodeContract.VerificationAction.DidEnterCode(code));
        return Unit.INSTANCE;
    }
}
