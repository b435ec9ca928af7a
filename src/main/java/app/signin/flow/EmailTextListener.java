/*
 * Forwards each new email string to the screen's view-model relay as an EmailUpdated action.
 */
package app.signin.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailTextListener extends Lambda implements Function1 {
    public final VerificationScreen interactor;

    public EmailTextListener(VerificationScreen verificationScreen) {
        super(1);
        this.interactor = verificationScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The string is passed through unchanged, with no trimming or validation.
        this.interactor.viewModelRelay.accept(new VerificationCodeContract.Action.EmailUpdated(it));
        return Unit.INSTANCE;
    }
}
