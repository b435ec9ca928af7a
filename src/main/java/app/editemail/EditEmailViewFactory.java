/*
 * Shared factory that inflates rib_edit_email into the given parent and wraps it for use as an
 * EditEmailView. It looks up the title text view and the labeled email input by ID; if either is
 * absent it throws NullPointerException naming that view's resource. The root is cast to
 * LinearLayout and passed to ContentListBinding as both its first and its last argument, with the
 * two found views between them.
 */
package app.editemail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.binding3.ContentListBinding;
import app.compat.ViewBindingFinder;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.inputs.LabeledInput;
import com.google.android.material.textview.MaterialTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditEmailViewFactory extends Lambda<EditEmailView> implements Function1<ViewGroup, EditEmailView> {
    public static final EditEmailViewFactory INSTANCE = new EditEmailViewFactory();

    public EditEmailViewFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final EditEmailView invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // attachToRoot is false, so the parent only supplies layout params and the new view is not
        // added to it here.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rib_edit_email, viewGroup, false);
        MaterialTextView materialTextView = (MaterialTextView) ViewBindingFinder.findView(R.id.editEmailTitle, viewInflate);
        // The title is checked before the input, so if both are absent the message names
        // editEmailTitle.
        if (materialTextView != null) {
            LabeledInput labeledInput = (LabeledInput) ViewBindingFinder.findView(R.id.emailInput, viewInflate);
            if (labeledInput != null) {
                // Throws ClassCastException if the layout's root is not a LinearLayout.
                LinearLayout linearLayoutCast = (LinearLayout) viewInflate;
                return new EditEmailView(new ContentListBinding(linearLayoutCast, materialTextView, labeledInput, linearLayoutCast));
            }
            String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.emailInput));
            throw new NullPointerException(strConcat);
        }
        String strConcat2 = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.editEmailTitle));
        throw new NullPointerException(strConcat2);
    }
}
