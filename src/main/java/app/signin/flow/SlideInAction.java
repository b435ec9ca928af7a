/*
 * Shows the code-entry step. The initial container slides left by the code container's width, and
 * the code container moves to translation zero. Then the view model relay is told the code
 * container is showing.
 */
package app.signin.flow;

import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SlideInAction extends Lambda<Unit> implements Function0<Unit> {

  public final boolean animateIn;
  public final VerificationScreen holder;

  public SlideInAction(boolean animateIn, VerificationScreen holder) {
    super(0);
    this.animateIn = animateIn;
    this.holder = holder;
  }

  @Override
  public final Unit invoke() {
    // When animateIn is true, both views move over 250 ms. When it is false, the duration is zero
    // and they jump straight into place.
    long duration = animateIn ? 250L : 0L;

    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    holder.binding.containerInitial.animate().translationX(-(float) holder.binding.containerCode.getWidth()).setDuration(duration).setInterpolator(interpolator).start();
    holder.binding.containerCode.animate().translationX(0f).setDuration(duration).setInterpolator(interpolator).start();

    // The relay hears about the change right after the animations start, not when they end.
    holder.viewModelRelay.accept(new VerificationCodeContract.Action.ShowedCodeContainer(true));

    return Unit.INSTANCE;
  }
}
