/*
 * Singleton mapping from signup news to nothing. Each of the six tested news types returns null,
 * and any other subtype throws NoWhenBranchMatchedException.
 */
package signup.mapping;

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SignupNewsValidator implements Function1 {
    public static final SignupNewsValidator INSTANCE = new SignupNewsValidator();

    @Override
    public final Object invoke(Object obj) {
        SignupFeature.SignupNews news = (SignupFeature.SignupNews) obj;
        // A null news fails here, before any type test.
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof SignupFeature.SignupNews.ShowLoading) {
            return null;
        }
        if (news instanceof SignupFeature.SignupNews.HideLoading) {
            return null;
        }
        if (news instanceof SignupFeature.SignupNews.CodeRequestError) {
            return null;
        }
        if (news instanceof SignupFeature.SignupNews.NavigateNext) {
            return null;
        }
        if (news instanceof SignupFeature.SignupNews.NavigateBack) {
            return null;
        }
        if (news instanceof SignupFeature.SignupNews.AccountIsDisabled) {
            return null;
        }
        // Reached only by a SignupNews subtype not tested above. A new subtype needs its own
        // branch, or it will throw here.
        throw new NoWhenBranchMatchedException();
    }
}
