/*
 * When run, sets the frame layout to GONE (visibility 8), but only if displayMarkers is false;
 * ShowViewRunnable is its mirror.
 */
package app.bookingmap;

import android.widget.FrameLayout;

public final class HideViewRunnable implements Runnable {
    public final boolean $displayMarkers;
    public final FrameLayout $this_apply;

    public HideViewRunnable(boolean z, FrameLayout frameLayout) {
        this.$displayMarkers = z;
        this.$this_apply = frameLayout;
    }

    @Override
    public final void run() {
        if (!this.$displayMarkers) {
            this.$this_apply.setVisibility(8);
        }
    }
}
