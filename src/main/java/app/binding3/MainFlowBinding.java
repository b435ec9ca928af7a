/*
 * Holds the main flow's views and builds them, along with the nested drawer binding, from
 * rib_main_flow. inflate creates the layout detached and attaches it if asked. It builds the
 * drawer binding from the drawer subtree first, then passes it with the flow's own views to the
 * constructor, which receives the root view twice.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.privovik.SquireHobokenHair.R;

/**
 * Binding of rib_main_flow: the top bar with its menu and action buttons, the children's container
 * and the drawer.
 */
public final class MainFlowBinding implements ViewBinding {
  public final DrawerLayout root;

  public final AppBarLayout topBar;

  public final ImageView menuButton;

  public final Button actionButton;

  public final FrameLayout mainFlowContainer;

  public final FrameLayout mainHeader;

  /**
   * Binding of the drawer subtree, built in inflate before this binding.
   */
  public final NavigationDrawerBinding navigationDrawer;

  /**
   * Same DrawerLayout object as root; inflate passes the root view for both.
   */
  public final DrawerLayout drawerLayout;

  public MainFlowBinding(DrawerLayout root, AppBarLayout topBar, ImageView menuButton,
      Button actionButton, FrameLayout mainFlowContainer, FrameLayout mainHeader,
      NavigationDrawerBinding navigationDrawer, DrawerLayout drawerLayout) {
    this.root = root;
    this.topBar = topBar;
    this.menuButton = menuButton;
    this.actionButton = actionButton;
    this.mainFlowContainer = mainFlowContainer;
    this.mainHeader = mainHeader;
    this.navigationDrawer = navigationDrawer;
    this.drawerLayout = drawerLayout;
  }

  @Override
  public final DrawerLayout getRoot() {
    return root;
  }

  /**
   * With attachToParent true, parent must be non-null here, since addView is called on it
   * directly.
   */
  public static MainFlowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.rib_main_flow, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // On the drawer, findViewById with the drawer's own id returns the drawer itself, so the
    // drawer binding's root is that view. The other lookups search only the drawer and its
    // descendants.
    View drawer = view.findViewById(R.id.navigationDrawer);
    NavigationDrawerBinding drawerBinding = new NavigationDrawerBinding(
        drawer.findViewById(R.id.navigationDrawer), drawer.findViewById(R.id.avatar),
        drawer.findViewById(R.id.buttonClose), drawer.findViewById(R.id.button_logout),
        drawer.findViewById(R.id.labelEnv), drawer.findViewById(R.id.menuAppointments),
        drawer.findViewById(R.id.menuCards), drawer.findViewById(R.id.menu_privacy),
        drawer.findViewById(R.id.menu_support), drawer.findViewById(R.id.menuTerms),
        drawer.findViewById(R.id.navigationView), drawer.findViewById(R.id.textGreeting),
        drawer.findViewById(R.id.viewProfile), drawer.findViewById(R.id.viewProfileHolder));
    // The root is cast to DrawerLayout for both root and drawerLayout; a layout root of another
    // type throws ClassCastException.
    return new MainFlowBinding((DrawerLayout) view, view.findViewById(R.id.appBarLayout),
        view.findViewById(R.id.button_menu), view.findViewById(R.id.buttonSignIn),
        view.findViewById(R.id.main_flow_container), view.findViewById(R.id.main_header),
        drawerBinding, (DrawerLayout) view);
  }
}
