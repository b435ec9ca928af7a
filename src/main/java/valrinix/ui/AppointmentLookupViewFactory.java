/*
 * Inflates the appointment lookup layout for a given parent and wraps it in a
 * VerificationCodeView. It acts as a one-argument function, and its shared INSTANCE can be passed
 * wherever a ViewGroup-to-view factory is expected. Each required child is looked up in a fixed
 * order before the binding is built. The first one that is absent stops the build with a
 * NullPointerException naming its resource.
 */
package valrinix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.inputs.VerificationCodeTextfield;

import app.compat.ViewBindingFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import viewbindings.RibAppointmentLookupBinding;

public final class AppointmentLookupViewFactory extends Lambda implements Function1 {
    public static final AppointmentLookupViewFactory INSTANCE = new AppointmentLookupViewFactory();

    public AppointmentLookupViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // attachToRoot is false, so the parent only supplies layout parameters and the view is not
        // added to it here.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rib_appointment_lookup, viewGroup, false);
        // i always holds the ID currently being checked, so the final exception names the first
        // missing view. For example, if buttonClose exists but containerCode does not, the message
        // names containerCode.
        int i = R.id.buttonClose;
        CloseButton closeButton = (CloseButton) ViewBindingFinder.find(R.id.buttonClose, view);
        if (closeButton != null) {
            i = R.id.containerCode;
            // The container, icon, labels and guideline are only checked for presence; just the
            // close button and the code field go into the binding.
            if (((LinearLayout) ViewBindingFinder.find(R.id.containerCode, view)) != null) {
                i = R.id.fieldVerificationCode;
                VerificationCodeTextfield verificationCodeTextfield = (VerificationCodeTextfield) ViewBindingFinder.find(R.id.fieldVerificationCode, view);
                if (verificationCodeTextfield != null) {
                    i = R.id.iconSignIn;
                    if (((ImageView) ViewBindingFinder.find(R.id.iconSignIn, view)) != null) {
                        i = R.id.labelSignIn;
                        if (((TextView) ViewBindingFinder.find(R.id.labelSignIn, view)) != null) {
                            i = R.id.textVerificationConfirm;
                            if (((TextView) ViewBindingFinder.find(R.id.textVerificationConfirm, view)) != null) {
                                i = R.id.topGuideline;
                                if (((Guideline) ViewBindingFinder.find(R.id.topGuideline, view)) != null) {
                                    // The layout's root must be a FrameLayout, or this cast
                                    // throws.
                                    FrameLayout frameLayout = (FrameLayout) view;
                                    return new VerificationCodeView(new RibAppointmentLookupBinding(frameLayout, closeButton, verificationCodeTextfield));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
