/*
 * Toothpick injector that fills DebugPanelActivity's pagesProvider field with the DevSettingItem
 * bound in the given scope; the field is set by direct assignment.
 */
package com.privovik.debugpanel;

import app.devsettings.DevSettingItem;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DebugPanelActivity__MemberInjector implements MemberInjector<DebugPanelActivity> {
  @Override
  public void inject(DebugPanelActivity target, Scope scope) {
    target.pagesProvider = scope.getInstance(DevSettingItem.class);
  }
}
