/*
 * Transition that, at start capture, paints the outgoing view into a bitmap and sets it as the
 * parent's background, keeping the old content visible behind the change for 250 ms. A plain
 * 0-to-1 ValueAnimator acts as the timer, and HoldBackgroundListener restores the original
 * background when it stops. held blocks a second snapshot while one is showing, and onFailure runs
 * when the bitmap cannot be made.
 */
package app.fragments;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class HoldBackgroundTransition extends Transition {
    /**
     * True from a successful snapshot until HoldBackgroundListener clears it at the animator's end
     * or cancel.
     */
    public boolean held;
    /**
     * Defaults to NoOpAction, so invoking it needs no null check.
     */
    public Function0<Unit> onFailure = NoOpAction.INSTANCE;

    @Override
    public final synchronized void captureStartValues(TransitionValues holder) {
        // While a hold is active, later captures are skipped, so overlapping transitions keep the
        // first snapshot instead of snapshotting the snapshot.
        if (held) {
            return;
        }
        View view = holder.view;
        ViewParent viewParent = view.getParent();
        // Needs a View parent and nonzero size, since createBitmap rejects zero dimensions.
        // Otherwise nothing happens and onFailure is not called.
        if (viewParent instanceof View && view.getWidth() > 0 && view.getHeight() > 0) {
            held = true;
            // Saved before it is replaced so the listener can restore it.
            Drawable parentBackground = ((View) viewParent).getBackground();
            BitmapDrawable drawable;
            try {
                // ARGB_8888 takes 4 bytes per pixel, so a 1080x600 view needs 2,592,000 bytes. An
                // OutOfMemoryError is a Throwable and lands in the catch.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
            } catch (Throwable t) {
                Timber.Forest.e(t, "HoldBackground transition failed");
                drawable = null;
            }

            // Resetting held on failure lets the next transition try again.
            if (drawable == null) {
                held = false;
                onFailure.invoke();
            } else {
                // keep a snapshot of the view as the parent's background while the transition runs
                ((View) viewParent).setBackground(drawable);
                // The values 0 and 1 are never read; only the 250 ms duration matters.
                ValueAnimator animator = ValueAnimator.ofInt(0, 1).setDuration(250L);
                animator.addListener(new HoldBackgroundListener(animator, this, drawable, viewParent, parentBackground));
                animator.start();
            }
        }
    }

    @Override
    public final void captureEndValues(TransitionValues holder) {}
}
