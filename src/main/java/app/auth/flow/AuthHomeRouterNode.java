/*
 * Is the node that AuthHomeBuilder.build creates on each call and that closes its sub-scope when
 * destroyed.
 */
package app.auth.flow;

import android.view.ViewGroup;

import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.core.Node;

import com.privovik.squire.ribs.auth_flow.auth_home.AuthHomeRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node wiring the auth home view factory, router and interactor.
 */
public final class AuthHomeRouterNode extends Node<AuthHomeView> {
    public AuthHomeRouterNode(BuildParams buildParams, Function1<? super ViewGroup, ? extends AuthHomeView> function1, AuthHomeRouter authHomeRouter, AuthHomeInteractor authHomeInteractor) {
        super(buildParams, function1, authHomeRouter, authHomeInteractor, null, 16, null);
        // These checks can only run after super, so a null router or interactor reaches the Node
        // constructor first. The view factory is not checked.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(authHomeRouter, "router");
        Intrinsics.checkNotNullParameter(authHomeInteractor, "interactor");
    }
}
