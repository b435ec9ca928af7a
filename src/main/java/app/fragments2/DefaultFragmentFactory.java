package app.fragments2;

import androidx.fragment.app.t_2;
import app.ribs.FlagshipRibsHolderFragment;
import vp.d_2;

/**
 * Returns a new fragment on every call, with no args set.
 */
public final class DefaultFragmentFactory<A, R> implements d_2 {
  @Override // vp.d_2
  public final Object c(Object obj) {
    t_2 input = (t_2) obj;
    FlagshipRibsHolderFragment.Companion.getClass();
    return new FlagshipRibsHolderFragment();
  }
}
