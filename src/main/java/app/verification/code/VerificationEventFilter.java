/*
 * Stateless mapper from view wishes to interactor outcomes, shared through INSTANCE: Cancel and
 * Ignore both become Outcome.Started, and every other wish yields null.
 */
package app.verification.code;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import verification.VerificationFeature;

public final class VerificationEventFilter extends Lambda<Outcome> implements Function1<VerificationFeature.Wish, Outcome> {
    public static final VerificationEventFilter INSTANCE = new VerificationEventFilter();

    public VerificationEventFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Outcome invoke(VerificationFeature.Wish wish) {
        VerificationFeature.Wish event = wish;
        // A null wish throws before either check runs.
        Intrinsics.checkNotNullParameter(event, "it");
        if (event instanceof VerificationFeature.Wish.Cancel) {
            return Outcome.Started.INSTANCE;
        }
        if (event instanceof VerificationFeature.Wish.Ignore) {
            return Outcome.Started.INSTANCE;
        }
        // UpdateCode, for example, falls through to here and produces no outcome.
        return null;
    }
}
