/*
 * Turns a parent ViewGroup into a TipSelectionView for the add-tip screen. It gets the root view,
 * then looks up each required child in a fixed order, with each lookup guarded by a null check.
 * Only when every lookup succeeds does it build an AddTipBinding and wrap it in TipSelectionView.
 * A missing child ends the chain and falls through to a NullPointerException that names that
 * child. The shared INSTANCE holds no state, so one object serves every call.
 */
package app.addtip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding3.AddTipBinding;
import app.compat.ViewBindingFinder;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SelectButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddTipViewFactory extends Lambda implements Function1 {
  public static final AddTipViewFactory INSTANCE = new AddTipViewFactory();

  public AddTipViewFactory() {
    super(1);
  }

  @Override
  public final Object invoke(Object viewContainer) {
    ViewGroup it = (ViewGroup) viewContainer;
    // A null container is rejected with NullPointerException before any lookup.
    Intrinsics.checkNotNullParameter(it, "it");
    // Every child below is searched for inside rootView, and rootView's resources also supply the
    // name in the error message.
    View rootView = android.support.v4.media.d_2.d(it, com.privovik.SquireHobokenHair.R.layout.rib_add_tip, it, false);
    // resId always holds the id of the lookup being tried, so when the chain stops it names the
    // missing child. Example: if tip_1 and tip_2 are found but tip_3 is not, resId was set to
    // tip_3 just before that lookup, and the exception message carries tip_3's resource name.
    int resId = com.privovik.SquireHobokenHair.R.id.addTip;
    // This child is only checked for presence and not stored; the same holds for endGuideline,
    // rib_root and startGuideline.
    if (((MaterialTextView) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.addTip, rootView)) != null) {
      resId = com.privovik.SquireHobokenHair.R.id.apply_button;
      PrimaryButton primaryButton = (PrimaryButton) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.apply_button, rootView);
      if (primaryButton != null) {
        resId = com.privovik.SquireHobokenHair.R.id.background;
        FrameLayout frameLayout = (FrameLayout) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.background, rootView);
        if (frameLayout != null) {
          // The ids come from several R classes; only the numeric id value matters to the lookup.
          resId = com.privovik.entities.R.id.close_button;
          CloseButton closeButton = (CloseButton) ViewBindingFinder.findView(com.privovik.entities.R.id.close_button, rootView);
          if (closeButton != null) {
            resId = com.stripe.android.R.id.content;
            CardView cardView = (CardView) ViewBindingFinder.findView(com.stripe.android.R.id.content, rootView);
            if (cardView != null) {
              resId = com.privovik.SquireHobokenHair.R.id.custom_tip_input;
              AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.custom_tip_input, rootView);
              if (appCompatEditText != null) {
                resId = com.privovik.SquireHobokenHair.R.id.detailedTip;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.detailedTip, rootView);
                if (materialTextView != null) {
                  resId = com.privovik.SquireHobokenHair.R.id.endGuideline;
                  if (((Guideline) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.endGuideline, rootView)) != null) {
                    resId = com.privovik.SquireHobokenHair.R.id.processing;
                    ProcessingIndicator processingIndicator = (ProcessingIndicator) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.processing, rootView);
                    if (processingIndicator != null) {
                      // The root is cast only after the processing indicator is found. A root that
                      // is not a FrameLayout therefore throws ClassCastException instead of the
                      // missing-view exception.
                      FrameLayout frameLayout2 = (FrameLayout) rootView;
                      resId = com.privovik.SquireHobokenHair.R.id.rib_root;
                      if (((ConstraintLayout) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.rib_root, rootView)) != null) {
                        resId = com.privovik.SquireHobokenHair.R.id.startGuideline;
                        if (((Guideline) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.startGuideline, rootView)) != null) {
                          resId = com.privovik.SquireHobokenHair.R.id.tip_1;
                          SelectButton selectButton = (SelectButton) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.tip_1, rootView);
                          if (selectButton != null) {
                            resId = com.privovik.SquireHobokenHair.R.id.tip_2;
                            SelectButton selectButton2 = (SelectButton) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.tip_2, rootView);
                            if (selectButton2 != null) {
                              resId = com.privovik.SquireHobokenHair.R.id.tip_3;
                              SelectButton selectButton3 = (SelectButton) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.tip_3, rootView);
                              if (selectButton3 != null) {
                                resId = com.privovik.SquireHobokenHair.R.id.tip_4;
                                SelectButton selectButton4 = (SelectButton) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.tip_4, rootView);
                                if (selectButton4 != null) {
                                  resId = com.privovik.SquireHobokenHair.R.id.tipCustom;
                                  SelectButton selectButton5 = (SelectButton) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.tipCustom, rootView);
                                  if (selectButton5 != null) {
                                    resId = com.privovik.SquireHobokenHair.R.id.tipNone;
                                    SelectButton selectButton6 = (SelectButton) ViewBindingFinder.findView(com.privovik.SquireHobokenHair.R.id.tipNone, rootView);
                                    if (selectButton6 != null) {
                                      // The argument order must match AddTipBinding's constructor:
                                      // root, apply button, background, close button, card, custom
                                      // input, detail text, processing indicator, then the six tip
                                      // buttons.
                                      AddTipBinding addTipViews = new AddTipBinding(
                                              frameLayout2,
                                              primaryButton,
                                              frameLayout,
                                              closeButton,
                                              cardView,
                                              appCompatEditText,
                                              materialTextView,
                                              processingIndicator,
                                              selectButton,
                                              selectButton2,
                                              selectButton3,
                                              selectButton4,
                                              selectButton5,
                                              selectButton6
                                      );
                                      TipSelectionView view = new TipSelectionView(addTipViews);
                                      return view;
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
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String resourceName = rootView.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
