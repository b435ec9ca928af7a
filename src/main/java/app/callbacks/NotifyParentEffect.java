/*
 * Wraps the NotifyParentAction for one event as an effect, built with EffektBuilder.idle and no
 * dispatcher. equals, hashCode and toString depend only on output and ignore the holder. Two
 * effects for equal events therefore behave as the same value.
 */
package app.callbacks;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import com.privovik.features.permissions.Permissions;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyParentEffect implements EffectSource<Permissions.Deps, Permissions.Action> {
   public final EffectHolder effect;
   public final Permissions.Event output;
   
   public NotifyParentEffect(Permissions.Event output) {
      // A null event fails here, before any action is built.
      Intrinsics.checkNotNullParameter(output, "output");
      this.output = output;
      NotifyParentAction action = new NotifyParentAction(this.output, null);
      // This passes null as the dispatcher, unlike the check and request effects, which pass the
      // main dispatcher.
      EffektBuilder builder = new EffektBuilder(null);
      this.effect = builder.idle(action);
   }
   
   @Override
   public Function3<CoroutineScope, Permissions.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends Permissions.Action>>, Object> getEffect() {
      return (Function3<CoroutineScope, Permissions.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends Permissions.Action>>, Object>) (Function3) this.effect.effect;
   }
   
   @Override
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof NotifyParentEffect)) {
         return false;
      } else {
         NotifyParentEffect other = (NotifyParentEffect)object;
         // areEqual delegates to the event's equals, and the constructor guarantees output is
         // never null.
         return Intrinsics.areEqual(this.output, other.output);
      }
   }
   
   @Override
   public int hashCode() {
      // This matches equals because both use only output.
      return this.output.hashCode();
   }
   
   @Override
   public String toString() {
      return "NotifyParent(output=" + this.output + ')';
   }
}
