/*
 * Returning true for every touch marks each event as handled, so none reach the view's own touch
 * handling.
 */
package app.sheet.state;

import android.view.MotionEvent;
import android.view.View;

/** Swallows a touch event. */
public final class TouchConsumer implements View.OnTouchListener
{
	@Override public final boolean onTouch(View view, MotionEvent motionEvent) { return true; }
}
