/*
 * Creates the permissions request screen. It inflates rib_permissions_request without attaching it
 * and finds each required child in a fixed order. It bundles them in a PermissionsRequestBinding
 * and returns a PermissionsScreen. The first missing child ends the chain, and a
 * NullPointerException names its resource. INSTANCE is one shared copy, which works because the
 * factory holds no state.
 */
package app.permissions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.google.android.material.textview.MaterialTextView;
import databinding.PermissionsRequestBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compat.ViewBindingFinder;

public final class PermissionsRequestViewFactory extends Lambda<PermissionsScreen> implements Function1<ViewGroup, PermissionsScreen> {
    public static final PermissionsRequestViewFactory INSTANCE = new PermissionsRequestViewFactory();

    public PermissionsRequestViewFactory() {
        super(1);
    }

    public final PermissionsScreen create(ViewGroup viewGroup) {
        // Throws with the label "it" if the parent is null.
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        // attachToRoot is false: the parent supplies context and layout params, but the caller
        // decides when to add the view.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rib_permissions_request, viewGroup, false);
        // id always tracks the lookup in progress. For example, if title is missing, id was set to
        // R.id.title just before that lookup, so the error names title.
        int id = R.id.background;
        FrameLayout frameLayout = (FrameLayout) ViewBindingFinder.findChildViewById(R.id.background, inflate);
        if (frameLayout != null) {
            // close_button and continue_button take their IDs from the entities module's R class;
            // the other children use the app's R class.
            id = com.privovik.entities.R.id.close_button;
            CloseButton closeButton = (CloseButton) ViewBindingFinder.findChildViewById(com.privovik.entities.R.id.close_button, inflate);
            if (closeButton != null) {
                id = R.id.content;
                CardView cardView = (CardView) ViewBindingFinder.findChildViewById(R.id.content, inflate);
                if (cardView != null) {
                    id = com.privovik.entities.R.id.continue_button;
                    // The continue button is a PrimaryButton and goes into the binding.
                    PrimaryButton primaryButton = (PrimaryButton) ViewBindingFinder.findChildViewById(com.privovik.entities.R.id.continue_button, inflate);
                    if (primaryButton != null) {
                        id = R.id.description_view;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.description_view, inflate);
                        if (materialTextView != null) {
                            id = R.id.end_guideline;
                            Guideline guideline = (Guideline) ViewBindingFinder.findChildViewById(R.id.end_guideline, inflate);
                            if (guideline != null) {
                                id = R.id.permission_icon;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingFinder.findChildViewById(R.id.permission_icon, inflate);
                                if (appCompatImageView != null) {
                                    id = R.id.rib_location_permissions;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindingFinder.findChildViewById(R.id.rib_location_permissions, inflate);
                                    if (constraintLayout != null) {
                                        id = R.id.start_guideline;
                                        Guideline guideline2 = (Guideline) ViewBindingFinder.findChildViewById(R.id.start_guideline, inflate);
                                        if (guideline2 != null) {
                                            id = R.id.title;
                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.title, inflate);
                                            if (materialTextView2 != null) {
                                                id = R.id.touchOutside;
                                                // touchOutside is looked up as a plain View, so any
                                                // view type with that ID satisfies it.
                                                View touchOutside = ViewBindingFinder.findChildViewById(R.id.touchOutside, inflate);
                                                if (touchOutside != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's top element must be one, or this throws
                                                    // ClassCastException.
                                                    PermissionsRequestBinding binding = new PermissionsRequestBinding((ConstraintLayout) inflate, frameLayout, closeButton, cardView, primaryButton, materialTextView, appCompatImageView, materialTextView2, touchOutside);
                                                    return new PermissionsScreen(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id into its full
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // functions.Function1
    public final PermissionsScreen invoke(ViewGroup viewGroup) {
        return create(viewGroup);
    }
}
