/*
 * Animates an integer from the container's current height down to 0 over 150 ms at a constant
 * rate. Each frame goes to a TranslationUpdateListener built for that container.
 */
package app.appointment.details;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

public final class CollapseHeightRunnable implements Runnable {
   public final ViewGroup container;

   public CollapseHeightRunnable(View view, ViewGroup container) {
      this.container = container;
   }

   @Override
   public final void run() {
      // The height is read when run executes, not at construction. Before layout it is 0, and the
      // animation then runs from 0 to 0.
      ValueAnimator animator = ValueAnimator.ofInt(this.container.getHeight(), 0);
      animator.addUpdateListener(new TranslationUpdateListener(this.container));
      animator.setInterpolator(new LinearInterpolator());
      animator.setDuration(150L);
      animator.start();
   }
}
