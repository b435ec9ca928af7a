package account.deletion;

import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;

/**
 * Reads alertShowerInputs and errorDelegate from the deps and returns them together, in that
 * order, as one value.
 */
public final class DepsToErrorHandlerMapper extends wy.l_2 implements vy.l_2 {
    public static final DepsToErrorHandlerMapper INSTANCE = new DepsToErrorHandlerMapper();

    public DepsToErrorHandlerMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AccountDeletionAction.Deps deps = (AccountDeletionAction.Deps) obj;
        wy.j_2.f(deps, "$this$$receiver");
        return new ky.k_2<>(deps.alertShowerInputs, deps.errorDelegate);
    }
}
