/*
 * Inflates the edit-profile container layout against a parent. It then checks, one at a time and
 * in a fixed order, that each required child view is present. Once all are found, it wraps them in
 * an EditProfileBinding and returns an EditProfileContainerView built on it. The lookups are
 * nested, so the first missing view ends the chain, and id always holds the ID being checked,
 * which the final exception names. Two guidelines and the ConstraintLayout are checked for
 * presence but not kept in the binding.
 */
package app.profile.edit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import app.binding3.EditProfileBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings({"rawtypes", "MethodName"})
public final class EditProfileViewFactory extends Lambda<EditProfileView> implements Function1<ViewGroup, EditProfileView> {

    // Shared instance; invoke keeps no state between calls.
    public static final EditProfileViewFactory INSTANCE = new EditProfileViewFactory();

    public EditProfileViewFactory() {
        // Arity 1 matches the single ViewGroup argument of Function1.
        super(1);
    }

    @Override
    public EditProfileView invoke(ViewGroup it) {
        View view = android.support.v4.media.d_2.d(it,
                com.privovik.SquireHobokenHair.R.layout.rib_edit_profile_container, it, false);
        // id of the view looked up last, reported when it is missing
        int id = com.privovik.SquireHobokenHair.R.id.actionButton;
        // Each lookup result is null-checked before the next lookup, and a null at any step falls
        // through every enclosing if to the throw at the end.
        PrimaryButton actionButton = (PrimaryButton) app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.actionButton, view);
        if (actionButton != null) {
            // id is moved forward before each lookup. For example, a layout that lacks the
            // background view reaches the throw with id set to background, not actionButton.
            id = com.privovik.SquireHobokenHair.R.id.background;
            FrameLayout background = (FrameLayout) app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.background, view);
            if (background != null) {
                // Unlike the other lookups, the close button ID comes from the entities R class.
                id = com.privovik.entities.R.id.close_button;
                CloseButton closeButton = (CloseButton) app.compat.ViewBindingFinder.findChildViewById(com.privovik.entities.R.id.close_button, view);
                if (closeButton != null) {
                    id = com.privovik.SquireHobokenHair.R.id.divider;
                    View divider = app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.divider, view);
                    if (divider != null) {
                        id = com.privovik.SquireHobokenHair.R.id.endGuideline;
                        // Only the presence of this guideline is checked, and the found view is
                        // not stored.
                        if ((Guideline) app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.endGuideline, view) != null) {
                            id = com.privovik.SquireHobokenHair.R.id.firstStepContainer;
                            FrameLayout firstStepContainer = (FrameLayout) app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.firstStepContainer,
                                    view);
                            if (firstStepContainer != null) {
                                id = com.privovik.SquireHobokenHair.R.id.minimize;
                                AppCompatImageView minimize = (AppCompatImageView) app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.minimize,
                                        view);
                                if (minimize != null) {
                                    id = com.privovik.SquireHobokenHair.R.id.overlayCard;
                                    CardView overlayCard = (CardView) app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.overlayCard,
                                            view);
                                    if (overlayCard != null) {
                                        id = com.privovik.SquireHobokenHair.R.id.rib_edit_profile;
                                        // The ConstraintLayout is likewise checked for presence
                                        // only.
                                        if ((ConstraintLayout) app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.rib_edit_profile,
                                                view) != null) {
                                            id = com.privovik.SquireHobokenHair.R.id.secondStepContainer;
                                            FrameLayout secondStepContainer = (FrameLayout) app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.secondStepContainer,
                                                    view);
                                            if (secondStepContainer != null) {
                                                id = com.privovik.SquireHobokenHair.R.id.startGuideline;
                                                if ((Guideline) app.compat.ViewBindingFinder.findChildViewById(com.privovik.SquireHobokenHair.R.id.startGuideline,
                                                        view) != null) {
                                                    // The cast requires the layout's root to be a
                                                    // FrameLayout, or a ClassCastException is thrown
                                                    // here.
                                                    FrameLayout rootView = (FrameLayout) view;
                                                    // Arguments are the root followed by the eight kept
                                                    // children, in the same order they were looked up.
                                                    EditProfileBinding binding = new EditProfileBinding(rootView, actionButton, background,
                                                            closeButton, divider, firstStepContainer, minimize, overlayCard,
                                                            secondStepContainer);
                                                    return new EditProfileContainerView(binding);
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
        // getResourceName turns the stored id into its full resource name, so the message names
        // the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
