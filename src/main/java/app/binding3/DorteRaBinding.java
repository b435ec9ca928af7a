/*
 * Plain holder for the agreement prompts card's views; it finds nothing itself and only stores
 * what its caller passes, exposing the FrameLayout root through getRoot.
 */
package app.binding3;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;

/**
 * Views of the agreement prompts card, in the order DorteRaViewFactory finds and passes them.
 */
public final class DorteRaBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout activePromptContainer;
    @NonNull
    public final LinearLayout agreedPromptsContainer;
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final CloseButton closeButton;
    @NonNull
    public final CardView overlayCard;
    @NonNull
    public final PrimaryButton submitButton;
    @NonNull
    public final LinearLayout toolbarBig;

    public DorteRaBinding(@NonNull FrameLayout root, @NonNull FrameLayout activePromptContainer,
                          @NonNull LinearLayout agreedPromptsContainer, @NonNull FrameLayout background,
                          @NonNull CloseButton closeButton, @NonNull CardView overlayCard,
                          @NonNull PrimaryButton submitButton, @NonNull LinearLayout toolbarBig) {
        this.root = root;
        this.activePromptContainer = activePromptContainer;
        this.agreedPromptsContainer = agreedPromptsContainer;
        this.background = background;
        this.closeButton = closeButton;
        this.overlayCard = overlayCard;
        this.submitButton = submitButton;
        this.toolbarBig = toolbarBig;
    }

    /**
     * Returns the same FrameLayout given as the first constructor argument, typed as FrameLayout
     * rather than View so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
