package account.deletion;

import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;

/**
 * Reads alertShowerInputs and errorDelegate from the deps and returns them together, in that
 * order, as one value.
 */
public final class DepsToErrorHandlerMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DepsToErrorHandlerMapper INSTANCE = new DepsToErrorHandlerMapper();

    public DepsToErrorHandlerMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AccountDeletionAction.Deps deps = (AccountDeletionAction.Deps) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return new kotlin.Pair<>(deps.alertShowerInputs, deps.errorDelegate);
    }
}
