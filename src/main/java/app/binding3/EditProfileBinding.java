/*
 * Holds the edit-profile container's views as its caller passes them and finds nothing itself; one
 * button is exposed under two names.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;

/**
 * The edit-profile container (rib_edit_profile_container): an overlay card over a background,
 * holding the two steps' containers, the divider between them, the close and minimize buttons and
 * the action button, which the view calls saveButton. getRoot returns the outer FrameLayout.
 */
public final class EditProfileBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final PrimaryButton actionButton;
    /**
     * Same object as actionButton, set from the same constructor argument; this binding has no
     * separate save view.
     */
    @NonNull
    public final PrimaryButton saveButton;
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final CloseButton closeButton;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout firstStepContainer;
    @NonNull
    public final AppCompatImageView minimize;
    @NonNull
    public final CardView overlayCard;
    @NonNull
    public final FrameLayout secondStepContainer;

    public EditProfileBinding(@NonNull FrameLayout root, @NonNull PrimaryButton actionButton,
            @NonNull FrameLayout background, @NonNull CloseButton closeButton, @NonNull View divider,
            @NonNull FrameLayout firstStepContainer, @NonNull AppCompatImageView minimize, @NonNull CardView overlayCard,
            @NonNull FrameLayout secondStepContainer) {
        this.root = root;
        this.actionButton = actionButton;
        this.saveButton = actionButton;
        this.background = background;
        this.closeButton = closeButton;
        this.divider = divider;
        this.firstStepContainer = firstStepContainer;
        this.minimize = minimize;
        this.overlayCard = overlayCard;
        this.secondStepContainer = secondStepContainer;
    }

    /**
     * Declared to return View, so callers that need the FrameLayout type read the root field
     * instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
