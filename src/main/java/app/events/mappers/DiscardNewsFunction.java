/*
 * Discards each AccountDisabledStore result by returning null, once the cast and null check have
 * confirmed the argument's type.
 */
package app.events.mappers;

import app.mvu.store.AccountDisabledStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DiscardNewsFunction implements Function1 {
  public static final DiscardNewsFunction INSTANCE = new DiscardNewsFunction();

  @Override
  public final Object invoke(Object news) {
    Intrinsics.checkNotNullParameter((AccountDisabledStore.Result)news, "news");
    return null;
  }
}
