/*
 * Forwards an entered verification code to the screen's view-model relay, but only if the code
 * contains non-whitespace characters.
 */
package app.signin.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NonBlankTextListener extends Lambda implements Function1 {
    public final VerificationScreen interactor;

    public NonBlankTextListener(VerificationScreen verificationScreen) {
        super(1);
        this.interactor = verificationScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        String verification = (String) obj;
        Intrinsics.checkNotNullParameter(verification, "it");
        // Trimming only decides whether to send: "  " sends nothing, while " 12 " sends
        // DidEnterCode with " 12 " untrimmed.
        boolean notBlank = StringsKt.trim(verification).toString().length() > 0;
        if(notBlank){
            this.interactor.viewModelRelay.accept(new VerificationCodeContract.Action.DidEnterCode(verification));
        }
        return Unit.INSTANCE;
    }
}
