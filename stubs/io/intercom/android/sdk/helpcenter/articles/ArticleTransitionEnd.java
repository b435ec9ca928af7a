// Stand-in for the static body that R8 gave Intercom's article transition listener (ArticleFragment$renderContent$1$2.a,
// its onTransitionCompleted lambda): the served SDK keeps that lambda private under its own name, so this runs it there.
package io.intercom.android.sdk.helpcenter.articles;

import androidx.constraintlayout.motion.widget.MotionLayout;

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding;

import java.lang.reflect.Method;

public final class ArticleTransitionEnd {
    private ArticleTransitionEnd() {
    }

    public static void a(IntercomFragmentHelpCenterArticleBinding binding, MotionLayout.TransitionListener listener) {
        try {
            Method lambda = listener.getClass().getDeclaredMethod("onTransitionCompleted$lambda-0", IntercomFragmentHelpCenterArticleBinding.class, listener.getClass());
            lambda.setAccessible(true);
            lambda.invoke(null, binding, listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
