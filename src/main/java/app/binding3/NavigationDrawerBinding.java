/*
 * Holds the drawer's views as passed in, storing most of them under a field name that differs from
 * the constructor parameter it came from.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.images.SquireAvatarView;

/**
 * Binding of the main flow's drawer: greeting, avatar, profile, the menu items and sign out.
 */
public final class NavigationDrawerBinding implements ViewBinding {
  public final ScrollView rootView;

  public final SquireAvatarView avatar;

  public final CloseButton itemClose;

  public final MaterialButton itemSignOut;

  public final TextView labelEnv;

  public final TextView itemOrderHistory;

  public final TextView itemPaymentMethods;

  public final TextView itemSettings;

  public final TextView itemHelp;

  public final TextView itemMore;

  public final NavigationView drawerContent;

  public final MaterialTextView labelGreeting;

  public final TextView itemProfile;

  public final LinearLayout header;

  /**
   * Maps parameter names to field names: buttonClose becomes itemClose, buttonLogout itemSignOut,
   * menuAppointments itemOrderHistory, menuCards itemPaymentMethods, menuPrivacy itemSettings,
   * menuSupport itemHelp, menuTerms itemMore, navigationView drawerContent, textGreeting
   * labelGreeting, viewProfile itemProfile and viewProfileHolder header; avatar and labelEnv keep
   * their names. Follow this mapping when changing a menu item, since the field name alone does
   * not show which view id it came from.
   */
  public NavigationDrawerBinding(ScrollView rootView, SquireAvatarView avatar,
      CloseButton buttonClose, MaterialButton buttonLogout, TextView labelEnv,
      TextView menuAppointments, TextView menuCards, TextView menuPrivacy, TextView menuSupport,
      TextView menuTerms, NavigationView navigationView, MaterialTextView textGreeting,
      TextView viewProfile, LinearLayout viewProfileHolder) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemClose = buttonClose;
    this.itemSignOut = buttonLogout;
    this.labelEnv = labelEnv;
    this.itemOrderHistory = menuAppointments;
    this.itemPaymentMethods = menuCards;
    this.itemSettings = menuPrivacy;
    this.itemHelp = menuSupport;
    this.itemMore = menuTerms;
    this.drawerContent = navigationView;
    this.labelGreeting = textGreeting;
    this.itemProfile = viewProfile;
    this.header = viewProfileHolder;
  }

  /**
   * Returns the ScrollView root widened to View.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
