/*
 * Gives the splash screen typed access to its views. bind casts the layout's root to FrameLayout,
 * and the private constructor looks up each child by id once, so callers read final fields instead
 * of searching the view tree again.
 */
package com.privovik.splash.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.privovik.SquireHobokenHair.R;

/**
 * Binding of layout fragment_splash.
 */
public final class FragmentSplashBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * Each field's type must match the view class in the layout, or assigning the result of
   * findViewById throws ClassCastException during bind.
   */
  public final LottieAnimationView splashLines;
  public final View splashLinesForeground;
  public final ImageView splashedContentView;
  public final ImageView splashLogo;
  public final ShimmerFrameLayout splashSquireLogo;
  public final LinearLayout retry;
  public final TextView message;
  public final Button button;
  public final View splashBullet;
  public final ImageView topHalf;
  public final ImageView bottomHalf;
  public final LinearLayout bottomContainer;
  public final Button updateLater;
  public final LinearLayout versionContainer;
  public final TextView version;
  public final TextView flavor;

  /**
   * Every lookup searches down from the root, and an id absent from the layout gives a null field
   * rather than an error.
   */
  private FragmentSplashBinding(FrameLayout rootView) {
    this.rootView = rootView;
    this.splashLines = rootView.findViewById(R.id.splashLines);
    this.splashLinesForeground = rootView.findViewById(R.id.splashLinesForeground);
    this.splashedContentView = rootView.findViewById(R.id.splashedContentView);
    this.splashLogo = rootView.findViewById(R.id.splashLogo);
    this.splashSquireLogo = rootView.findViewById(R.id.splashSquireLogo);
    this.retry = rootView.findViewById(R.id.retry);
    this.message = rootView.findViewById(R.id.message);
    this.button = rootView.findViewById(R.id.button);
    this.splashBullet = rootView.findViewById(R.id.splashBullet);
    this.topHalf = rootView.findViewById(R.id.topHalf);
    this.bottomHalf = rootView.findViewById(R.id.bottomHalf);
    this.bottomContainer = rootView.findViewById(R.id.bottomContainer);
    this.updateLater = rootView.findViewById(R.id.updateLater);
    this.versionContainer = rootView.findViewById(R.id.versionContainer);
    this.version = rootView.findViewById(R.id.version);
    this.flavor = rootView.findViewById(R.id.flavor);
  }

  /**
   * Returns the same FrameLayout that was passed to bind, with a narrower type than ViewBinding's
   * View.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws ClassCastException when the given view is not a FrameLayout, for example a child view
   * passed in place of the root.
   */
  public static FragmentSplashBinding bind(View rootView) {
    return new FragmentSplashBinding((FrameLayout) rootView);
  }
}
