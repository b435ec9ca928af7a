/*
 * Builds the taxes-and-fees fragment as a one-argument Kotlin function that carries its args from
 * construction. invoke null-checks its argument and then the stored args. A factory made with null
 * args fails only when it is invoked.
 */
package app.fragments2;

import com.privovik.squire.screens.booking_flow_v3.confirm.taxes_and_fees.TaxesAndFeesFragment;
import com.privovik.squire.screens.booking_flow_v3.confirm.taxes_and_fees.data.TaxesAndFeesArgs;
import kotlin.jvm.internal.Intrinsics;

public final class TaxesAndFeesFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * Set once at construction and shared by every fragment this factory creates.
   */
  public final TaxesAndFeesArgs args;

  public TaxesAndFeesFragmentFactory(TaxesAndFeesArgs taxesAndFeesArgs) {
    super(1);
    this.args = taxesAndFeesArgs;
  }

  @Override // vy.l_2
  public final Object invoke(Object obj) {
    TaxesAndFeesArgs taxesAndFeesArgs = (TaxesAndFeesArgs) obj;
    Intrinsics.checkNotNullParameter(taxesAndFeesArgs, "it");
    TaxesAndFeesFragment.Companion companion = TaxesAndFeesFragment.Companion;
    TaxesAndFeesArgs taxesAndFeesArgs2 = this.args;
    companion.getClass();
    Intrinsics.checkNotNullParameter(taxesAndFeesArgs2, "taxesAndFeesArgs");
    TaxesAndFeesFragment fragment = new TaxesAndFeesFragment();
    // Stores this.args, not the invoke argument.
    fragment.setTaxesAndFeesArgs(taxesAndFeesArgs2);
    return fragment;
  }
}
