/*
 * Fills an EffektFragment's globalErrorManager field with the TextCallback resolved from the given
 * Toothpick scope; no other field is set.
 */
package com.privovik.common.presentation.fragments;

import app.text.TextCallback;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EffektFragment__MemberInjector implements MemberInjector<EffektFragment> {
  @Override public void inject(EffektFragment target, Scope scope) {
    target.globalErrorManager = scope.getInstance(TextCallback.class);
  }
}
