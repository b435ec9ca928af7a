/*
 * The create-account node. It hands the build params, the function that creates the view from its
 * parent ViewGroup, the router and the interactor to the RIBs Node base. The null checks run after
 * the base constructor has already received the values.
 */
package app.auth.createaccount;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.CreateAccountRouter;

public final class CreateAccountRib extends com.badoo.ribs.core.Node<CreateAccountPresenter> {
    public CreateAccountRib(com.badoo.ribs.core.modality.BuildParams buildParams, kotlin.jvm.functions.Function1<? super ViewGroup, ? extends CreateAccountPresenter> function1, CreateAccountRouter createAccountRouter, CreateAccountInteractor createAccountInteractor) {
        super(buildParams, function1, createAccountRouter, createAccountInteractor, null, 16, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createAccountRouter, "router");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createAccountInteractor, "interactor");
    }
}
