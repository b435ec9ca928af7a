/*
 * Stateless one-argument function, shared through INSTANCE, that takes the account deletion flow's
 * Deps and returns its router field.
 */
package app.account.deletion;

import com.privovik.squire.screens.account.deletion.AccountDeletionFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsFirstGetter extends Lambda implements Function1 {

    public static final DepsFirstGetter INSTANCE = new DepsFirstGetter();

    public DepsFirstGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AccountDeletionFlow.Deps deps = (AccountDeletionFlow.Deps) obj;
        // A null argument throws at this check, and a non-Deps argument already fails at the cast.
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.router;
    }
}
