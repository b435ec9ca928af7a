/*
 * Holds direct references to the views of a list screen: a close button, a recycler list and a
 * title, all inside a constraint-layout root.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.list.SquireRecyclerView;

public final class ListScreenBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CloseButton closeButton;

  public final SquireRecyclerView recyclerView;

  public final TextView titleView;

  public ListScreenBinding(ConstraintLayout rootView, CloseButton closeButton,
      SquireRecyclerView recyclerView, TextView titleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
