/*
 * Assembles the auth choice node from build parameters, a view factory, a router and the
 * interactor, passing all four on to Node.
 */
package app.raldafen;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams;
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenRouter;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.modality.BuildParams;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Node of the auth choice screen. */
public final class RaldaFenView extends Node<RaldaFenScreen> {

   public RaldaFenView(BuildParams<RaldaFenBuildParams> buildParams, Function1<? super ViewGroup, ? extends RaldaFenScreen> viewFactory, RaldaFenRouter router, RaldaFenInteractor interactor) {
      // Java runs super first, so Node receives these arguments before the three checks below run.
      super(buildParams, viewFactory, router, interactor, null, 16, null);
      Intrinsics.checkNotNullParameter(buildParams, "buildParams");
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
   }
}
