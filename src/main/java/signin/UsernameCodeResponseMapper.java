package signin;

import com.privovik.squire.data.network.responses.AuthUsernameResponse;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Maps the answer to a code request by username: the customer it names is loaded with the end of
 * the phone the code went to and the email on file.
 */
public final class UsernameCodeResponseMapper implements io.reactivex.functions.Function<AuthUsernameResponse, ObservableSource<AuthEmailFeature.Effect>> {
    public final AuthEmailFeature.Actor actor;
    public final int kind;

    public UsernameCodeResponseMapper(AuthEmailFeature.Actor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public ObservableSource<AuthEmailFeature.Effect> apply(AuthUsernameResponse response) {
        String phone = response.getPhone();
        String phoneLast4 = phone == null ? null : kotlin.text.StringsKt.takeLast(phone, 4);
        return Observable.just(new AuthEmailFeature.Effect.CustomerIdLoaded(response.getCustomerId(), phoneLast4, response.getEmail()));
    }
}
