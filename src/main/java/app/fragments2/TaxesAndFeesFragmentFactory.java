package app.fragments2;

import com.privovik.squire.screens.booking_flow_v3.confirm.taxes_and_fees.TaxesAndFeesFragment;
import com.privovik.squire.screens.booking_flow_v3.confirm.taxes_and_fees.data.TaxesAndFeesArgs;
import wy.j_2;

/**
 * Builds the taxes and fees fragment from the args given at construction.
 */
public final class TaxesAndFeesFragmentFactory extends wy.l_2 implements vy.l_2 {
  public final TaxesAndFeesArgs args;

  public TaxesAndFeesFragmentFactory(TaxesAndFeesArgs taxesAndFeesArgs) {
    super(1);
    this.args = taxesAndFeesArgs;
  }

  @Override // vy.l_2
  public final Object invoke(Object obj) {
    TaxesAndFeesArgs taxesAndFeesArgs = (TaxesAndFeesArgs) obj;
    j_2.f(taxesAndFeesArgs, "it");
    TaxesAndFeesFragment.Companion companion = TaxesAndFeesFragment.companion;
    TaxesAndFeesArgs taxesAndFeesArgs2 = this.args;
    companion.getClass();
    j_2.f(taxesAndFeesArgs2, "taxesAndFeesArgs");
    TaxesAndFeesFragment fragment = new TaxesAndFeesFragment();
    // Stores this.args, not the invoke argument; index 1 picks the property reference handed to
    // the delegate.
    fragment.taxesAndFeesArgsDelegate.setValue(fragment, TaxesAndFeesFragment.propertyDelegates[1], taxesAndFeesArgs2);
    return fragment;
  }
}
