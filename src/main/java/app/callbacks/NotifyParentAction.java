package app.callbacks;

import com.privovik.features.permissions.Permissions;

import ky.x_2;

import vy.q;

@qy.e(c = "com.privovik.features.permissions.Permissions$Effects$NotifyParent$1", f = "Permissions.kt", l = {}, m = "invokeSuspend")
public final class NotifyParentAction extends qy.i_2 implements q {
   public Permissions.Deps deps;
   public final Permissions.Event2 output;
   
   @Override
   public final Object invokeSuspend(Object $result) {
      b10.d_2.m1($result);
      Permissions.Deps deps = this.deps;
      // The output goes directly to the listener, once per run.
      deps.permissionsListener.onOutput(this.output);
      return x_2.a;
   }
   
   public NotifyParentAction(Permissions.Event2 output, oy.d_2<? super NotifyParentAction> completion) {
      super(3, (oy.d_2) completion);
      this.output = output;
   }
   
   @Override
   public final Object invoke(Object scope, Object receiver, Object completion) {
      // Copies the captured output into a fresh action, so each run has its own deps.
      NotifyParentAction action = new NotifyParentAction(this.output, (oy.d_2)completion);
      action.deps = (Permissions.Deps)receiver;
      return action.invokeSuspend(x_2.a);
   }
}
