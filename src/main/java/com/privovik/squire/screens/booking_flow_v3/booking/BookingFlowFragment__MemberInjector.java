/*
 * Fills BookingFlowFragment's injected fields from a Toothpick scope: first those of its
 * EffektFragment base, through that class's injector, then its own parentRouter.
 */
package com.privovik.squire.screens.booking_flow_v3.booking;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.common.presentation.fragments.EffektFragment__MemberInjector;

import app.navigation2.AppRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BookingFlowFragment__MemberInjector implements MemberInjector<BookingFlowFragment> {
  private MemberInjector<EffektFragment> superMemberInjector = new EffektFragment__MemberInjector();

  @Override
  public void inject(BookingFlowFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // Only an AppRouter bound under exactly this name matches; an unnamed AppRouter binding does
    // not.
    target.parentRouter = scope.getInstance(AppRouter.class, "com.privovik.squire.utils.mvu.FlowNavigation");
  }
}
