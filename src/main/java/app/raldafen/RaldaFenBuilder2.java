package app.raldafen;

import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenBuildParams;
import com.privovik.squire.ribs.auth_flow.kyc_flow.auth_choice.RaldaFenRouter;

import app.talvanex.RaldaFenStore;

import io.reactivex.ObservableSource;

import com.badoo.ribs.core.Node;
import com.badoo.ribs.core.Rib;

import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the auth choice node from its dependencies.
 */
public final class RaldaFenBuilder2 extends Builder {

   public RaldaFenBuilder2(RaldaFenDependencies dependency) {
      super(new Rib() {});
      Intrinsics.checkNotNullParameter(dependency, "dependency");
      this.dependency = dependency;
   }

   public final RaldaFenDependencies dependency;

   /**
    * Each call builds a new store, interactor and router. buildParams.payload must be an
    * RaldaFenBuildParams and getInput() an ObservableSource, or a cast fails.
    */
   @Override public final Node build(BuildParams buildParams) {
      RaldaFenBuilder builder = new RaldaFenBuilder();
      RaldaFenStore store = new RaldaFenStore((RaldaFenBuildParams) buildParams.payload);
      RaldaFenInteractor interactor = new RaldaFenInteractor(buildParams, (ObservableSource) dependency.getInput(), (io.reactivex.functions.Consumer) dependency.getOutput(), store);
      RaldaFenRouter router = new RaldaFenRouter(buildParams, builder.routerConfiguration);
      // Router configuration and view factory both come from the same builder.
      return new RaldaFenView(buildParams, (Function1) builder.viewFactory.invoke(null), router, interactor);
   }


}
