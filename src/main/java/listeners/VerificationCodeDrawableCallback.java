package listeners;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.p1_2;

import com.privovik.squireui.inputs.VerificationCodeTextfield;

import callbacks.DrawableCallback;

public final class VerificationCodeDrawableCallback extends DrawableCallback {

    public final VerificationCodeTextfield textfield;

    public VerificationCodeDrawableCallback(VerificationCodeTextfield verificationCodeTextfield) {
        super();
        this.textfield = verificationCodeTextfield;
    }

    /**
     * The work is posted to the loading image view's queue rather than run inside this callback.
     */
    @Override
    public final void onDrawableEvent(Drawable drawable) {
        VerificationCodeTextfield.getLoadingImage(this.textfield).post(new p1_2(drawable, 5));
    }
}
