/*
 * Keeps the appointments screen's views in final fields set once by the constructor, which takes
 * six views and fills seven fields because the close button is stored twice.
 */
package app.binding3;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.widgets.EmptyRecyclerView;

/**
 * Binding of rib_appointments_list: the order history list under pull-to-refresh, with its close
 * button and loading indicator.
 */
public final class AppointmentsListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final EmptyRecyclerView appointmentsListRecycler;

  /**
   * Same view as closeButton; a click listener set through one field replaces any set through the
   * other.
   */
  public final CloseButton primaryActionButton;

  public final CloseButton closeButton;

  public final ProcessingIndicator progressIndicator;

  public final SwipeRefreshLayout swipeRefresh;

  public final AppBarLayout title;

  /**
   * Arguments run root, list, close button, indicator, refresh layout, title; the title parameter
   * is an AppBarLayout and is stored as such.
   */
  public AppointmentsListBinding(ConstraintLayout root, EmptyRecyclerView appointmentsListRecycler,
      CloseButton closeButton, ProcessingIndicator progressIndicator,
      SwipeRefreshLayout swipeRefresh, AppBarLayout title) {
    this.root = root;
    this.appointmentsListRecycler = appointmentsListRecycler;
    this.primaryActionButton = closeButton;
    this.closeButton = closeButton;
    this.progressIndicator = progressIndicator;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return root;
  }
}
