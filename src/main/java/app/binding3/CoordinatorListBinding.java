/*
 * Pairs a CoordinatorLayout root with the single SquireRecyclerView it holds. The constructor
 * stores both, and getRoot returns the layout.
 */
package app.binding3;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.privovik.squireui.list.SquireRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorListBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final SquireRecyclerView list;

  public CoordinatorListBinding(CoordinatorLayout rootView, SquireRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
