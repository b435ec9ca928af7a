/*
 * A zero-argument callback that pushes a Close action into the given relay each time it is
 * invoked; it returns Unit so it can stand in for a Kotlin function type.
 */
package app.addtip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.jakewharton.rxrelay2.PublishRelay;

public final class AddTipTapLambda extends Lambda implements Function0 {
  public final PublishRelay<AddTipContract.AddTipAction> events;

  public AddTipTapLambda(PublishRelay<AddTipContract.AddTipAction> events) {
    super(0);
    this.events = events;
  }

  @Override
  public final Object invoke() {
    this.events.accept(AddTipContract.AddTipAction.Close.INSTANCE);
    return Unit.INSTANCE;
  }
}
