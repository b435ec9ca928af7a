/*
 * Adapts a ValueAnimator to Transition by forwarding start, end and reverse. Each reverse also
 * flips the shared AnimationState's reversed flag, so two reverses leave the flag as it was.
 */
package transition;

import android.animation.ValueAnimator;

import animation.AnimationState;

public final class AnimatorTransition implements Transition {
    public final ValueAnimator animator;
    public final AnimationState state;

    public AnimatorTransition(ValueAnimator valueAnimator, AnimationState state) {
        this.animator = valueAnimator;
        this.state = state;
    }

    @Override
    public final void reverse() {
        animator.reverse();
        state.reversed ^= true;
    }

    @Override
    public final void end() {
        animator.end();
    }

    @Override
    public final void start() {
        animator.start();
    }
}
