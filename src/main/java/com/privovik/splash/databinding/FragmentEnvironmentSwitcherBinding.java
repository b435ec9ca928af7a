/*
 * Gives the environment switcher screen typed fields for its views, each looked up once by id when
 * bind wraps the layout's root.
 */
package com.privovik.splash.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.list.SquireRecyclerView;

/**
 * Binding of layout fragment_environment_switcher.
 */
public final class FragmentEnvironmentSwitcherBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView title;
  public final View closeView;
  public final SquireRecyclerView list;

  private FragmentEnvironmentSwitcherBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById returns null for an id that the layout lacks, which leaves that field null.
    this.title = rootView.findViewById(R.id.title);
    this.closeView = rootView.findViewById(R.id.closeView);
    this.list = rootView.findViewById(R.id.list);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view must be the layout's LinearLayout root, or the cast throws ClassCastException.
   */
  public static FragmentEnvironmentSwitcherBinding bind(View view) {
    return new FragmentEnvironmentSwitcherBinding((LinearLayout) view);
  }
}
