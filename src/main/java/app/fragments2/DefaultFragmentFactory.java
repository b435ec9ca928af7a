/*
 * Returns a new holder fragment on each create call. It carries no args and no state, so one
 * factory can serve any number of requests.
 */
package app.fragments2;

import androidx.fragment.app.FragmentFactory;
import app.ribs.FlagshipRibsHolderFragment;
import app.screens.ScreenFactory;

public final class DefaultFragmentFactory<A, R> implements ScreenFactory {
  @Override // vp.d_2
  public final Object create(Object obj) {
    FragmentFactory input = (FragmentFactory) obj;
    FlagshipRibsHolderFragment.Companion.getClass();
    return new FlagshipRibsHolderFragment();
  }
}
