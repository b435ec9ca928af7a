/*
 * Node for the second step, joining the view factory, router and interactor under the given build
 * parameters.
 */
package app.signup;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.CreateAccountSecondStepRouter;

public final class SecondStepNode extends com.badoo.ribs.core.Node<SecondStepPresenter> {
    public SecondStepNode(
            com.badoo.ribs.core.modality.BuildParams buildParams,
            kotlin.jvm.functions.Function1<? super ViewGroup, ? extends SecondStepPresenter> function1,
            CreateAccountSecondStepRouter router,
            SecondStepInteractor interactor) {
        // The remaining constructor parameter keeps its default value
        super(buildParams, function1, router, interactor, null, 16, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
