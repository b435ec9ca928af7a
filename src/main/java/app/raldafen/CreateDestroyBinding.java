package app.raldafen;

import com.badoo.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;

import signin.NewsToRouteMapper;
import signin.NullSignInEffect;

import com.badoo.binder.ConnectionKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bindings kept from create to destroy: feature to output, input to feature.
 */
public final class CreateDestroyBinding extends Lambda implements Function1 {
   public final RaldaFenInteractor interactor;

   public CreateDestroyBinding(RaldaFenInteractor interactor) {
      super(1);
      this.interactor = interactor;
   }

   @Override
   public final Object invoke(Object scope) {
      // The argument must be a Binder; a null fails the check below.
      Binder $this$createDestroy = (Binder)scope;
      Intrinsics.checkNotNullParameter($this$createDestroy, "$this$createDestroy");
      // Feature wishes go through NewsToRouteMapper to the output consumer.
      $this$createDestroy.bind(ConnectionKt.using(
              new Pair(this.interactor.feature.news, this.interactor.outputStream), NewsToRouteMapper.INSTANCE));
      // Input events go through NullSignInEffect into the feature.
      $this$createDestroy.bind(ConnectionKt.using(
              new Pair(this.interactor.inputStream, this.interactor.feature), NullSignInEffect.INSTANCE));
      return Unit.INSTANCE;
   }
}
