/*
 * Passes one fixed event to the parent listener as a suspendable three-argument function. The
 * event is set at construction. invoke copies it into a fresh instance with the call's
 * continuation, stores the receiver as deps and runs invokeSuspend at once, which calls
 * deps.permissionsListener.onEvent.
 */
package app.callbacks;

import com.privovik.features.permissions.Permissions;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.features.permissions.Permissions$Effects$NotifyParent$1", f = "Permissions.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Permissions.Deps deps;
   public final Permissions.Event output;
   
   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.ResultKt.throwOnFailure($result);
      Permissions.Deps deps = this.deps;
      deps.permissionsListener.onEvent(this.output);
      // It returns Unit rather than an action, so the listener call is the only outcome.
      return Unit.INSTANCE;
   }
   
   public NotifyParentAction(Permissions.Event output, kotlin.coroutines.Continuation<? super NotifyParentAction> completion) {
      super(3, (kotlin.coroutines.Continuation) completion);
      this.output = output;
   }
   
   @Override
   public final Object invoke(Object scope, Object receiver, Object completion) {
      // The stored output is carried into each new instance, so every invocation reports the same
      // event.
      NotifyParentAction action = new NotifyParentAction(this.output, (kotlin.coroutines.Continuation)completion);
      action.deps = (Permissions.Deps)receiver;
      return action.invokeSuspend(Unit.INSTANCE);
   }
}
