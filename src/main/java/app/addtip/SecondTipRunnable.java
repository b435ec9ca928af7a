/*
 * A Runnable that, when run, selects the second tip option by pushing SelectTip(SECOND) into the
 * TipSelectionView's event relay.
 */
package app.addtip;

public final class SecondTipRunnable implements Runnable {
  public final TipSelectionView presenter;

  public SecondTipRunnable(TipSelectionView tipSelectionView) {
    this.presenter = tipSelectionView;
  }

  @Override
  public final void run() {
    this.presenter.events.accept(new AddTipContract.AddTipAction.SelectTip(AddTipContract.TipOption.SECOND));
  }
}
