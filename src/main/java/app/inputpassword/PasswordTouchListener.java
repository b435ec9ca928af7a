/*
 * Touch listener that sends a Cancel wish through the owning password view's event subject for
 * every touch event it receives.
 */
package app.inputpassword;

import android.view.MotionEvent;
import android.view.View;
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordTouchListener implements View.OnTouchListener {
    public final InputPasswordViewImpl owner;

    public PasswordTouchListener(InputPasswordViewImpl inputPasswordViewImpl) {
        this.owner = inputPasswordViewImpl;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        InputPasswordViewImpl inputPasswordViewImpl = this.owner;
        // Throws if no owner was supplied, before any wish is sent.
        Intrinsics.checkNotNullParameter(inputPasswordViewImpl, "this$0");
        // One gesture delivers several events (down, moves, up), and each of them sends another
        // Cancel.
        inputPasswordViewImpl.eventSubject.accept(InputPasswordFeature.Wish.Cancel.INSTANCE);
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }
}
