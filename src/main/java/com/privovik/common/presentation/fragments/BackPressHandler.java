/*
 * Back-press callback that is enabled from the moment it is constructed and passes every back
 * press on to the function it was given.
 */
package com.privovik.common.presentation.fragments;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BackPressHandler extends OnBackPressedCallback {
  public final Function0<Unit> onBackPressed;

  public BackPressHandler(Function0<Unit> onBackPressed) {
    super(true);
    this.onBackPressed = onBackPressed;
  }

  @Override
  public final void handleOnBackPressed() {
    onBackPressed.invoke();
  }
}
