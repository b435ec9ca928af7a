/*
 * Binds the alert-banner layout, whose root view is itself the recycler list, so the binding's
 * root and its list are the same view.
 */
package com.privovik.alerts.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.list.SquireRecyclerView;

/**
 * Binding of layout fragment_alert_shower: the list of alert banners is the whole layout.
 */
public final class FragmentAlertShowerBinding implements ViewBinding {
  public final SquireRecyclerView rootView;

  public final SquireRecyclerView list;

  public FragmentAlertShowerBinding(SquireRecyclerView rootView, SquireRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public SquireRecyclerView getRoot() {
    return rootView;
  }

  public static FragmentAlertShowerBinding bind(View rootView) {
    // Both fields get the same view because the list is the root; the casts throw
    // ClassCastException if the view passed in is not a SquireRecyclerView.
    return new FragmentAlertShowerBinding((SquireRecyclerView) rootView, (SquireRecyclerView) rootView);
  }
}
