/*
 * Holds the views of a screen built on a ConstraintLayout that shows two cards, each with its own
 * image, under a close button. It also holds a scroll view and a loading widget that can show
 * success. Each card and image pair is kept separately, first and second, so callers can fill and
 * click them one at a time. The constructor stores references only and does no lookups.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.SquireLoadingWithSuccessWidget;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardsLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CloseButton closeButton;

  public final MaterialCardView firstCard;

  public final ImageView firstImage;

  public final MaterialCardView secondCard;

  public final ImageView secondImage;

  public final SquireLoadingWithSuccessWidget loadingWidget;

  public final NestedScrollView scrollView;

  public CardsLayoutBinding(ConstraintLayout rootView, CloseButton closeButton,
      MaterialCardView firstCard, ImageView firstImage, MaterialCardView secondCard,
      ImageView secondImage, SquireLoadingWithSuccessWidget loadingWidget,
      NestedScrollView scrollView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.firstCard = firstCard;
    this.firstImage = firstImage;
    this.secondCard = secondCard;
    this.secondImage = secondImage;
    this.loadingWidget = loadingWidget;
    this.scrollView = scrollView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
