/*
 * Packs four unrelated RxJava mapping functions into one class, selected by the variant number
 * given at construction. The target is cast to the type each branch needs, so the target and
 * variant passed in must match. Variant 0, variant 1 and every other value turn a Throwable into
 * error output plus an effect or action. Variant 2 turns a DeepLink result into a stream of
 * main-flow effects.
 */
package auth.mapping;

import app.deeplink.DeepLink;
import app.errors3.ErrorView;
import com.privovik.resources.Text;
import com.privovik.squire.data.network.error.RetrofitException;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.ErrorMessageMapper;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignUpException;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.UserExistsErrorMapper;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function2;

public final class FlowResultMapper implements Function {
    /**
     * If the target does not have the type the chosen branch casts to, apply fails with
     * ClassCastException on its first call.
     */
    public final int variant;
    public final Function2 target;

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                AuthEmailFeature.Actor actor = (AuthEmailFeature.Actor) this.target;
                Throwable requestError = (Throwable) obj;
                // The mapped message is emitted on the actor's output as a side effect. The same
                // Throwable is also kept in the returned RequestingCodeFailed effect.
                actor.output.emit(actor.errorMapper.map(requestError, new ErrorMessageMapper(requestError)));
                return new AuthEmailFeature.Effect.RequestingCodeFailed(requestError);
            case 1:
                SignupFeature.AuthUseCase authUseCase = (SignupFeature.AuthUseCase) this.target;
                Throwable signupError = (Throwable) obj;
                // UserExistsErrorMapper receives a reference to this flag, which starts false. The
                // check below reads whatever value it holds once map returns.
                Ref.BooleanRef flag = new Ref.BooleanRef();
                Text map = authUseCase.errorMapper.map(signupError, new UserExistsErrorMapper(flag, signupError));
                // Unhandled errors are reported, except network failures
                if (!flag.element) {
                    RetrofitException retrofitException = signupError instanceof RetrofitException ? (RetrofitException) signupError : null;
                    // An error that is not a RetrofitException gives a null kind, which differs
                    // from NETWORK, so it is logged as well. Only a RetrofitException of kind
                    // NETWORK skips the log.
                    if ((retrofitException != null ? retrofitException.kind : null) != RetrofitException.Kind.NETWORK) {
                        timber.log.Timber.Forest.d(new SignUpException(signupError));
                    }
                }
                // The message reaches errorSink whatever the flag holds. The branch then returns a
                // one-item Observable of the shared IconShimmerItem action.
                authUseCase.errorSink.emit(map);
                return Observable.just(SignupFeature.SignupActions.IconShimmerItem.instance);
            case 2:
                MainFlowFeature.WishHandler wishHandler = (MainFlowFeature.WishHandler) this.target;
                DeepLink deepLinkResult = (DeepLink) obj;
                Observable effects;
                // Only Resolved hands its value to the wish handler. Ignored, Unsupported and
                // Invalid each just mark the link as processed.
                if (deepLinkResult instanceof DeepLink.Resolved) {
                    effects = wishHandler.handle(((DeepLink.Resolved) deepLinkResult).value);
                } else if (deepLinkResult instanceof DeepLink.Ignored) {
                    effects = Observable.just(MainFlowFeature.Effect.DeepLinkProcessed.instance);
                } else if (deepLinkResult instanceof DeepLink.Unsupported) {
                    effects = Observable.just(MainFlowFeature.Effect.DeepLinkProcessed.instance);
                } else if (deepLinkResult instanceof DeepLink.Invalid) {
                    effects = Observable.just(MainFlowFeature.Effect.DeepLinkProcessed.instance);
                } else {
                    // A result outside the five known kinds fails with
                    // NoWhenBranchMatchedException.
                    if (!(deepLinkResult instanceof DeepLink.External)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // External emits two effects in order: DeepLinkProcessed first, then OpenLink
                    // carrying the link.
                    effects = Observable.just(MainFlowFeature.Effect.DeepLinkProcessed.instance, new MainFlowFeature.Effect.OpenLink(((DeepLink.External) deepLinkResult).link));
                }
                return effects;
            default:
                ProfileFeature.ProfileActor profileActor = (ProfileFeature.ProfileActor) this.target;
                Throwable loadError = (Throwable) obj;
                // Every variant other than 0, 1 or 2 lands here: it shows the error view, logs the
                // error through Timber at debug level, and returns LoadFailed carrying the error.
                ErrorView.ErrorViewDefaults.show(profileActor.errorShower);
                timber.log.Timber.Forest.d(loadError);
                return new ProfileFeature.ProfileEffect.LoadFailed(loadError);
        }
    }

    public FlowResultMapper(Function2 target, int variant) {
        this.variant = variant;
        this.target = target;
    }
}
