/*
 * When an animated drawable finishes, posts a runnable built from that drawable to the
 * verification field's loading view, so it runs later from that view's queue rather than inside
 * the callback.
 */
package listeners;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.p1_2;

import com.privovik.squireui.inputs.VerificationCodeTextfield;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class VerificationCodeDrawableCallback extends Animatable2Compat.AnimationCallback {

    public final VerificationCodeTextfield textfield;

    public VerificationCodeDrawableCallback(VerificationCodeTextfield verificationCodeTextfield) {
        super();
        this.textfield = verificationCodeTextfield;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.textfield.getLoading().post(new p1_2(drawable, 5));
    }
}
