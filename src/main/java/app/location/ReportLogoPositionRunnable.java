/*
 * When run, reads where a location cell's logo sits in the window and passes that spot as a Point
 * to the adapter's point-selected callback.
 */
package app.location;

import android.graphics.Point;

public final class ReportLogoPositionRunnable implements Runnable {
  public final LocationViewHolder host;
  public final LocationListAdapter listener;

  public ReportLogoPositionRunnable(LocationViewHolder host,
                             LocationListAdapter listener) {
    this.host = host;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // getLocationInWindow fills index 0 with x and index 1 with y.
    int[] pos = new int[2];
    host.getLocationCell().getLogo().getLocationInWindow(pos);
    listener.getOnPointSelected().invoke(new Point(pos[0], pos[1]));
  }
}
