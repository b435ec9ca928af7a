package app.touch;

/**
 * A view's tap state for the touch listener's taps: when the last tap ended and whether the next
 * one, within 300 ms, is a repeated tap. onTap is what a tap does.
 */
public abstract class TouchState {
    public long lastTapTime;
    public boolean isDoubleTap;

    public abstract void onTap();
}
