/*
 * Maps the email-auth feature's news to sign-in flow events. It handles four news types, each in
 * its own branch, and throws NoWhenBranchMatchedException for any other.
 */
package hj;

import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import app.signin.flow.SignInFlowContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsMapper implements Function1 {
    public static final NewsMapper INSTANCE = new NewsMapper();

    @Override
    public final Object invoke(Object o) {
        AuthEmailFeature.News news = (AuthEmailFeature.News) o;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof AuthEmailFeature.News.Authorized) {
            AuthEmailFeature.News.Authorized authorized = (AuthEmailFeature.News.Authorized) news;
            // The token and customer are carried over in the same order.
            return new SignInFlowContract.SignInEvent.DidAuthorized(authorized.getToken(), authorized.getCustomer());
        } else if (news instanceof AuthEmailFeature.News.CodeEntered) {
            // CodeEntered carries no data over and maps to the flow's Initial singleton event.
            return SignInFlowContract.SignInEvent.Initial.INSTANCE;
        } else if (news instanceof AuthEmailFeature.News.CustomerStateLoaded) {
            // The confirmation response and the disabled-customer value are forwarded unchanged.
            return new SignInFlowContract.SignInEvent.CustomerStateLoaded(((AuthEmailFeature.News.CustomerStateLoaded) news).getApptByConfirmationResponse());
        } else if (news instanceof AuthEmailFeature.News.AccountIsDisabled) {
            return new SignInFlowContract.SignInEvent.AccountIsDisabled(((AuthEmailFeature.News.AccountIsDisabled) news).getDisabledCustomer());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
