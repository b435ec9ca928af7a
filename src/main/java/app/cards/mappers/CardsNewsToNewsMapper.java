/*
 * Maps a cards feature outcome to a CardsFeature2 action: NoOutcome becomes Close, Error becomes
 * null, and any other outcome throws.
 */
package app.cards.mappers;

import app.cards.home.CardsFeature2;

import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CardsNewsToNewsMapper implements Function1 {
  public static final CardsNewsToNewsMapper INSTANCE = new CardsNewsToNewsMapper();

  @Override
  public final Object invoke(Object news) {
    // The cast comes first, so a wrongly typed argument fails with ClassCastException before the
    // null check.
    Intrinsics.checkNotNullParameter((CardsFeature.Outcome)news, "news");
    if ((CardsFeature.Outcome)news instanceof CardsFeature.Outcome.NoOutcome) {
      return CardsFeature2.Action.Close.INSTANCE;
    } else {
      // unmatched is true only for outcomes that are neither NoOutcome nor Error; it decides
      // between returning null and throwing.
      boolean unmatched;
      if ((CardsFeature.Outcome)news instanceof CardsFeature.Outcome.Error) {
         unmatched = false;
      } else {
         unmatched = true;
      }

      if (!unmatched) {
         return null;
      } else {
         throw new NoWhenBranchMatchedException();
      }
    }
  }
}
