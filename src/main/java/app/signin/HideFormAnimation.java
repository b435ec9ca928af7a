/*
 * Slides the initial container out to the left and the code container into place, then reports
 * that the code container is showing. Both animators share one interpolator and one duration: 250
 * ms when animated and 0 otherwise, so a non-animated call jumps straight to the end positions.
 */
package app.signin;

import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HideFormAnimation extends Lambda implements Function0 {
    public final boolean animated;
    public final SignInPhoneViewImpl ui;

    @Override
    public final Object invoke() {
        long duration;
        if (animated) {
            duration = 250L;
        } else {
            duration = 0L;
        }
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        // The offset is the code container's current width, so a width of 1080 px puts the initial
        // container at translationX -1080; before layout the width is 0 and nothing moves.
        ui.binding.initialContainer.animate()
                .translationX(-(float) ui.binding.codeContainer.getWidth())
                .setDuration(duration)
                .setInterpolator(interpolator)
                .start();
        ui.binding.codeContainer.animate().translationX(0.0F)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .start();
        // Sent as soon as the animators are started, not when they finish, since start() returns
        // at once.
        ui.relay.accept(new SignInPhoneView.ViewEvent.ShowedCodeContainer(true));
        return Unit.INSTANCE;
    }

    public HideFormAnimation(boolean animated, SignInPhoneViewImpl ui) {
        super(0);
        this.animated = animated;
        this.ui = ui;
    }
}
