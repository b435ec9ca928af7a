/*
 * Creates the signup container view for a parent ViewGroup. The rib_signup root is wrapped as a
 * FrameLayout in a SingleFrameBinding, which goes inside a new SignupContainer.
 */
package app.signup2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.binding3.SingleFrameBinding;

import com.privovik.SquireHobokenHair.R;

public final class SignupViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final SignupViewFactory INSTANCE = new SignupViewFactory();

    @Override
    public final Object invoke(final Object object) {
        final ViewGroup viewGroup = (ViewGroup)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        final View inflate = android.support.v4.media.d_2.d(viewGroup, R.layout.rib_signup, viewGroup, false);
        // A null root stops here with a NullPointerException named rootView, before any binding is
        // made.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // This cast requires the layout's root to be a FrameLayout.
        final SingleFrameBinding singleFrameBinding = new SingleFrameBinding((FrameLayout)inflate);
        return new SignupContainer(singleFrameBinding);
    }

    public SignupViewFactory() {
        super(1);
    }
}
