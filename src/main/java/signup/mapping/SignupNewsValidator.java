package signup.mapping;

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every listed News subtype maps to null. Listing them one by one means an unlisted subtype throws
 * instead of being dropped silently.
 */
public final class SignupNewsValidator implements Function1 {
    public static final SignupNewsValidator INSTANCE = new SignupNewsValidator();

    @Override
    public final Object invoke(Object obj) {
        SignupFeature.News news = (SignupFeature.News) obj;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof SignupFeature.News.NewsFirst) {
            return null;
        }
        if (news instanceof SignupFeature.News.NewsSecond) {
            return null;
        }
        if (news instanceof SignupFeature.News.NewsThird) {
            return null;
        }
        if (news instanceof SignupFeature.News.NewsFourth) {
            return null;
        }
        if (news instanceof SignupFeature.News.NewsFifth) {
            return null;
        }
        if (news instanceof SignupFeature.News.NewsSixth) {
            return null;
        }
        // Reached only by a News subtype missing from the branches above.
        throw new NoWhenBranchMatchedException();
    }
}
