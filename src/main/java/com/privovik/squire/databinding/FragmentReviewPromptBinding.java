/*
 * Keeps the review prompt's views, found once by id in bind, as public final fields.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;

/**
 * Binding of fragment_review_prompt: the "love it" and "needs work" answers and the close button.
 */
public final class FragmentReviewPromptBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CloseButton close;

  public final Button loveItButton;

  public final Button needsWorkButton;

  /**
   * Public, so a caller holding the views can build the binding directly. The arguments are stored
   * without null checks.
   */
  public FragmentReviewPromptBinding(LinearLayout rootView, CloseButton close,
      Button loveItButton, Button needsWorkButton) {
    this.rootView = rootView;
    this.close = close;
    this.loveItButton = loveItButton;
    this.needsWorkButton = needsWorkButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Casts the root to LinearLayout before the three lookups. A missing id passes null into its
   * field, and a view of another class throws ClassCastException.
   */
  public static FragmentReviewPromptBinding bind(View view) {
    return new FragmentReviewPromptBinding((LinearLayout) view, view.findViewById(R.id.close),
        view.findViewById(R.id.loveItButton), view.findViewById(R.id.needsWorkButton));
  }
}
