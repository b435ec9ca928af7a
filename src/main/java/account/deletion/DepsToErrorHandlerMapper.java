/*
 * Singleton one-argument function that takes the account deletion action's dependencies and picks
 * out two of them. It returns the alert event stream and the error message mapper as a pair, with
 * the alert inputs first.
 */
package account.deletion;

import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;
import com.privovik.alerts.AlertShower;
import app.alerts.ErrorMessageMapper;

public final class DepsToErrorHandlerMapper extends kotlin.jvm.internal.Lambda<kotlin.Pair<AlertShower.EventStream, ErrorMessageMapper>> implements kotlin.jvm.functions.Function1<AccountDeletionAction.Deps, kotlin.Pair<AlertShower.EventStream, ErrorMessageMapper>> {
    public static final DepsToErrorHandlerMapper INSTANCE = new DepsToErrorHandlerMapper();

    public DepsToErrorHandlerMapper() {
        super(1);
    }

    @Override
    public final kotlin.Pair<AlertShower.EventStream, ErrorMessageMapper> invoke(AccountDeletionAction.Deps obj) {
        AccountDeletionAction.Deps deps = (AccountDeletionAction.Deps) obj;
        // A null deps fails here with a null-parameter exception, before either getter is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return new kotlin.Pair<>(deps.getAlertShowerInputs(), deps.getErrorDelegate());
    }
}
