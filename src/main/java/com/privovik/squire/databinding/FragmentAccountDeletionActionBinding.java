/*
 * Holds the account deletion action screen's views, looked up once in bind and kept as public
 * final fields for the fragment to read.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.list.SquireRecyclerView;

/**
 * Binding of fragment_account_deletion_action: the close button or loader, the title, the reasons
 * to keep the account and the action and keep buttons.
 */
public final class FragmentAccountDeletionActionBinding implements ViewBinding {
  /**
   * Typed LinearLayout here because getRoot widens the root to View.
   */
  public final LinearLayout rootView;

  public final CloseButton close;

  public final ProgressBar headerLoader;

  public final TextView title;

  public final SquireRecyclerView recyclerView;

  public final LinearLayout buttonsContainer;

  public final PrimaryButton buttonAction;

  public final PrimaryButton buttonKeep;

  /**
   * Public, so a caller may also build the binding from views it already holds, with no lookup and
   * no checks.
   */
  public FragmentAccountDeletionActionBinding(LinearLayout rootView, CloseButton close,
      ProgressBar headerLoader, TextView title, SquireRecyclerView recyclerView,
      LinearLayout buttonsContainer, PrimaryButton buttonAction, PrimaryButton buttonKeep) {
    this.rootView = rootView;
    this.close = close;
    this.headerLoader = headerLoader;
    this.title = title;
    this.recyclerView = recyclerView;
    this.buttonsContainer = buttonsContainer;
    this.buttonAction = buttonAction;
    this.buttonKeep = buttonKeep;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Casts the root first, so a root that is not a LinearLayout throws ClassCastException before
   * any lookup. Each found view is cast to its parameter's type, and an id missing from the layout
   * passes null through unchecked.
   */
  public static FragmentAccountDeletionActionBinding bind(View view) {
    return new FragmentAccountDeletionActionBinding((LinearLayout) view,
        view.findViewById(R.id.close), view.findViewById(R.id.headerLoader),
        view.findViewById(R.id.title), view.findViewById(R.id.recyclerView),
        view.findViewById(R.id.buttonsContainer), view.findViewById(R.id.buttonAction),
        view.findViewById(R.id.buttonKeep));
  }
}
