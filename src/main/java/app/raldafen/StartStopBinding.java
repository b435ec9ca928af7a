package app.raldafen;

import com.badoo.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;

import signin.SignInStateMapper;

import com.badoo.binder.ConnectionKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bindings kept from start to stop: feature to view, view to feature.
 */
public final class StartStopBinding extends Lambda implements Function1 {
   public final RaldaFenInteractor interactor;
   public final RaldaFenScreen presenter;

   public StartStopBinding(RaldaFenInteractor interactor, RaldaFenScreen presenter) {
      super(1);
      this.interactor = interactor;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object scope) {
      Binder $this$startStop = (Binder)scope;
      Intrinsics.checkNotNullParameter($this$startStop, "$this$startStop");
      // Feature state goes through SignInStateMapper to the screen, which consumes ViewModel
      // values.
      $this$startStop.bind(ConnectionKt.using(new Pair(this.interactor.feature, this.presenter),
              SignInStateMapper.INSTANCE
      ));
      // No mapper is needed because the screen already emits RaldaFenStore.Wish values.
      $this$startStop.bind(new Pair(this.presenter, this.interactor.feature));
      return Unit.INSTANCE;
   }
}
