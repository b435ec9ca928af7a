/*
 * Turns one-off news from the phone sign-in feature into sign-in results that are reported out of
 * the flow. A successful sign-in passes its token and customer into DidSignInPhoneorized, and a
 * disabled account passes the disabled customer into AccountIsDisabled. Any news subtype not
 * tested here throws NoWhenBranchMatchedException.
 */
package app.dortera.mapping;

import app.signin.SignInPhoneContract;
import app.signin.phone.PhoneSignInFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NewsToResultMapper implements Function1 {
    public static final NewsToResultMapper INSTANCE = new NewsToResultMapper();

    public final Object invoke(Object obj) {
        PhoneSignInFeature.News news = (PhoneSignInFeature.News) obj;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof PhoneSignInFeature.News.SignInPhoneorized) {
            PhoneSignInFeature.News.SignInPhoneorized signedIn = (PhoneSignInFeature.News.SignInPhoneorized) news;
            return new SignInPhoneContract.SignInResult.DidSignInPhoneorized(signedIn.getToken(), signedIn.getCustomer());
        } else if (news instanceof PhoneSignInFeature.News.NavigateNextStep) {
            // NavigateNextStep is reported outward as the Cancelled singleton, with no data taken
            // from the news.
            return SignInPhoneContract.SignInResult.Cancelled.INSTANCE;
        } else {
            if (news instanceof PhoneSignInFeature.News.AccountIsDisabled) {
                return new SignInPhoneContract.SignInResult.AccountIsDisabled(((PhoneSignInFeature.News.AccountIsDisabled) news).getDisabledCustomer());
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
