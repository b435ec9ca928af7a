/*
 * Builds the screen view from its parent ViewGroup. It obtains a root view for layout
 * rib_signup_set_photo, wraps it in a ConstraintRootBinding, and constructs a SignupSetPhotoView
 * from that binding.
 */
package app.signup.photo;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireHobokenHair.R;

import app.binding3.ConstraintRootBinding;

public final class SignupSetPhotoViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final SignupSetPhotoViewFactory instance = new SignupSetPhotoViewFactory();

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        View view = android.support.v4.media.d_2.d(viewGroup, R.layout.rib_signup_set_photo, viewGroup, false);
        // A null root is rejected here with the message rootView, before the cast is reached.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a ConstraintLayout; any other view fails this cast with
        // ClassCastException.
        ConstraintRootBinding bind = new ConstraintRootBinding((ConstraintLayout) view);
        return new SignupSetPhotoView(bind);
    }

    public SignupSetPhotoViewFactory() {
        super(1);
    }
}
