/*
 * Turns an AuthResponse into an Observable by choosing one of two callbacks, and is usable
 * wherever RxJava expects a Function. A user whose disabledAt is null takes the regular path. A
 * disabled user is wrapped in a DisabledCustomer and sent to the disabled callback only when
 * allowDisabledAccounts is true; otherwise the stream errors.
 */
package auth.mapping;

import com.privovik.squire.data.features.customers.DisabledCustomer;
import com.privovik.squire.data.network.responses.AuthResponse;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import mapping.CustomerMapper;

public final class AuthResponseMapper implements Function {
    public final Function1 onRegularAuth;
    public final boolean allowDisabledAccounts;
    public final Function1 onUserDisabled;

    @Override
    public final Object apply(Object obj) {
        Function1 onRegularAuth = this.onRegularAuth;
        boolean allowDisabledAccounts = this.allowDisabledAccounts;
        Function1 onUserDisabled = this.onUserDisabled;
        AuthResponse authResponse = (AuthResponse) obj;
        // Only disabledAt decides the path. The regular callback gets the raw response, while the
        // disabled one gets the mapped customer together with that same disabledAt value.
        if (authResponse.getUser().getDisabledAt() == null) {
            return (Observable) onRegularAuth.invoke(authResponse);
        }
        if (allowDisabledAccounts) {
            return (Observable) onUserDisabled.invoke(new DisabledCustomer(CustomerMapper.toCustomer(authResponse.getUser().getCustomer()), authResponse.getUser().getDisabledAt()));
        }
        // The failure is returned as an error Observable carrying IllegalStateException, so
        // subscribers receive it as an onError signal rather than as an item.
        return Observable.error(new IllegalStateException("Account is disabled, but we do not allow this UI yet"));
    }

    public AuthResponseMapper(Function1 onRegularAuth, boolean allowDisabledAccounts, Function1 onUserDisabled) {
        this.onRegularAuth = onRegularAuth;
        this.allowDisabledAccounts = allowDisabledAccounts;
        this.onUserDisabled = onUserDisabled;
    }
}
