/*
 * When the listened animation ends, the card is set to GONE so it stops taking layout space.
 */
package app.appointment.details;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

public final class CardHideAnimatorListener extends AnimatorListenerAdapter {
   public final ViewGroup card;

   public CardHideAnimatorListener(CardView card) {
      this.card = card;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      this.card.setVisibility(8);
   }
}
