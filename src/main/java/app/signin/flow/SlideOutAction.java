/*
 * Returns from the code step. The initial container goes back to translation zero, the code
 * container slides right by its own width, and both use 250 ms accelerate-decelerate easing. The
 * relay is then told the code container is hidden.
 */
package app.signin.flow;

import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SlideOutAction extends Lambda<Unit> implements Function0<Unit> {

  public final VerificationScreen holder;

  public SlideOutAction(VerificationScreen holder) {
    super(0);
    this.holder = holder;
  }

  @Override
  public final Unit invoke() {
    long duration = 250L;

    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    holder.binding.containerInitial.animate().translationX(0f).setDuration(duration).setInterpolator(interpolator).start();
    // The width is read at call time. If the container has not been laid out yet, its width is 0
    // and it stays in place.
    holder.binding.containerCode.animate().translationX(holder.binding.containerCode.getWidth()).setDuration(duration).setInterpolator(interpolator).start();

    holder.viewModelRelay.accept(new VerificationCodeContract.Action.ShowedCodeContainer(false));

    return Unit.INSTANCE;
  }
}
