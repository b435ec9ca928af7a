/*
 * Builds the card entry fragment as a one-argument Kotlin function that carries its args from
 * construction. invoke first fails on a null argument, then on null stored args. A factory created
 * with null args surfaces the error only when invoked; otherwise each call returns a new fragment.
 */
package app.fragments2;

import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.CardEntryFragment;
import com.privovik.squire.screens.booking_flow_v3.confirm.card_entry.data.CardEntryArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CardEntryFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final CardEntryArgs args;

  public CardEntryFragmentFactory(CardEntryArgs cardEntryArgs) {
    super(1);
    this.args = cardEntryArgs;
  }

  @Override // vy.l_2
  public final Object invoke(Object obj) {
    CardEntryArgs cardEntryArgs = (CardEntryArgs) obj;
    Intrinsics.checkNotNullParameter(cardEntryArgs, "it");
    CardEntryFragment.Companion companion = CardEntryFragment.Companion;
    CardEntryArgs cardEntryArgs2 = this.args;
    companion.getClass();
    Intrinsics.checkNotNullParameter(cardEntryArgs2, "cardEntryArgs");
    CardEntryFragment fragment = new CardEntryFragment();
    // Stores this.args, not the invoke argument.
    fragment.setCardEntryArgs(cardEntryArgs2);
    return fragment;
  }
}
