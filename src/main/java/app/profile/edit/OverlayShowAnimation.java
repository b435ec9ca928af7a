/*
 * Runnable that reveals the binding's overlay card by making it visible and sliding it up into
 * place over 300 ms.
 */
package app.profile.edit;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import app.binding3.EditProfileBinding;

@SuppressWarnings("FieldCanBeLocal")
public final class OverlayShowAnimation implements Runnable {

    public final EditProfileBinding binding;

    public OverlayShowAnimation(View v, EditProfileBinding binding) {
        this.binding = binding;
    }

    @SuppressWarnings("MagicNumber")
    @Override
    public void run() {
        final View card = binding.overlayCard;
        card.setVisibility(View.VISIBLE);

        // Starts one card height below its layout position; since the height is read at run time,
        // a card not yet laid out has height 0 and does not move.
        final Animation animation = new TranslateAnimation(0.0f, 0.0f, card.getHeight(), 0.0f);

        animation.setDuration(300);
        animation.setFillAfter(true);

        card.startAnimation(animation);
    }
}
