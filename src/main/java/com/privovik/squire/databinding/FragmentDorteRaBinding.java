/*
 * Looks up this screen's five child views once in bind and keeps them, with the LinearLayout root,
 * as public final fields.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;

/**
 * Binding of fragment_agreement_prompts: the prompt title, the progress checkboxes, one page per
 * prompt with its action buttons, and the close button.
 */
public final class FragmentDorteRaBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Typed plain View, so any view class may carry the closeView id, and its lookup needs no cast.
   */
  public final View closeView;

  public final TextView title;

  public final LinearLayout checkboxes;

  /**
   * agreements and actionButtons are FrameLayouts, so the view at each id must be one or a
   * subclass.
   */
  public final FrameLayout agreements;

  public final FrameLayout actionButtons;

  public FragmentDorteRaBinding(LinearLayout rootView, View closeView, TextView title,
      LinearLayout checkboxes, FrameLayout agreements, FrameLayout actionButtons) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.title = title;
    this.checkboxes = checkboxes;
    this.agreements = agreements;
    this.actionButtons = actionButtons;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, or this throws ClassCastException first. A missing id leaves
   * its field null.
   */
  public static FragmentDorteRaBinding bind(View view) {
    return new FragmentDorteRaBinding((LinearLayout) view, view.findViewById(R.id.closeView),
        view.findViewById(R.id.title), view.findViewById(R.id.checkboxes),
        view.findViewById(R.id.agreements), view.findViewById(R.id.actionButtons));
  }
}
