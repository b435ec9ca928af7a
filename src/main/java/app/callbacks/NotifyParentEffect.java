package app.callbacks;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import com.privovik.features.permissions.Permissions;

import p10.g0_2;

import vy.q;

import wy.j_2;

public final class NotifyParentEffect implements EffectSource<Permissions.Deps, Permissions.Action> {
   public final EffectHolder effect;
   public final Permissions.Event2 output;
   
   /**
    * Wraps one output for the parent; the action captures it and sends it when the effect runs.
    */
   public NotifyParentEffect(Permissions.Event2 output) {
      j_2.f(output, "output");
      this.output = output;
      NotifyParentAction action = new NotifyParentAction(this.output, null);
      EffektBuilder builder = new EffektBuilder(null, 1, null);
      this.effect = builder.idle(action);
   }
   
   @Override
   public q<g0_2, Permissions.Deps, oy.d_2<? super s10.f_2<? extends Permissions.Action>>, Object> getEffect() {
      return (q<g0_2, Permissions.Deps, oy.d_2<? super s10.f_2<? extends Permissions.Action>>, Object>) (q) this.effect.block;
   }
   
   /**
    * Only output counts, so two effects with equal outputs are equal even though each holds its
    * own effect.
    */
   @Override
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof NotifyParentEffect)) {
         return false;
      } else {
         NotifyParentEffect other = (NotifyParentEffect)object;
         return j_2.a(this.output, other.output);
      }
   }
   
   @Override
   public int hashCode() {
      return this.output.hashCode();
   }
   
   @Override
   public String toString() {
      return "NotifyParent(output=" + this.output + ')';
   }
}
