/*
 * When run, makes the frame layout VISIBLE (visibility 0), but only if displayMarkers is true; it
 * mirrors HideViewRunnable.
 */
package app.bookingmap;

import android.widget.FrameLayout;

public final class ShowViewRunnable implements Runnable {
    public final boolean $displayMarkers;
    public final FrameLayout $this_apply;

    public ShowViewRunnable(boolean z, FrameLayout frameLayout) {
        this.$displayMarkers = z;
        this.$this_apply = frameLayout;
    }

    @Override
    public final void run() {
        if (this.$displayMarkers) {
            this.$this_apply.setVisibility(0);
        }
    }
}
