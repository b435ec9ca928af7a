/*
 * Reverse of HideFormAnimation: brings the initial container back to 0 and pushes the code
 * container right by its own width over a fixed 250 ms, then reports ShowedCodeContainer(false).
 */
package app.signin;

import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShowFormAnimation extends Lambda implements Function0 {
    public final SignInPhoneViewImpl ui;

    @Override
    public final Object invoke() {
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        ui.binding.initialContainer.animate().translationX(0.0F).setDuration(250L).setInterpolator(interpolator)
                .start();
        // The width is read at call time, so a container 720 px wide ends at translationX 720,
        // just past its own right edge.
        ui.binding.codeContainer.animate().translationX(ui.binding.codeContainer.getWidth()).setDuration(250L)
                .setInterpolator(interpolator).start();
        // Emitted right after the animators start, not when they finish.
        ui.relay.accept(new SignInPhoneView.ViewEvent.ShowedCodeContainer(false));
        return Unit.INSTANCE;
    }

    public ShowFormAnimation(SignInPhoneViewImpl ui) {
        super(0);
        this.ui = ui;
    }
}
