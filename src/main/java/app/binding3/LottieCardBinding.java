/*
 * Holds a Lottie animation view, a ConstraintLayout container and a label. The root is kept as a
 * plain View, so getRoot needs no cast.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieCardBinding implements ViewBinding {
  public final View rootView;

  public final LottieAnimationView animation;

  public final ConstraintLayout container;

  public final TextView label;

  public LottieCardBinding(View rootView, LottieAnimationView animation,
      ConstraintLayout container, TextView firstText, TextView secondText, TextView thirdText,
      TextView label) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
