/*
 * Turns per-activity lifecycle events into app-wide foreground callbacks by counting started and
 * resumed activities. The callback hears onStarted or onResumed when its count goes from zero to
 * one, and onPaused or onStopped when it drops back to zero. The paused and stopped flags keep
 * each edge from firing twice. Both flags begin true, so the very first start and resume are
 * reported.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public final ForegroundCallback callback;
    public final AtomicInteger resumedCount;
    public final AtomicInteger startedCount;
    /**
     * True until a resume is reported and again once a pause is reported; onActivityStopped reads
     * it, so a stop is only reported after the pause has been.
     */
    public final AtomicBoolean paused;
    public final AtomicBoolean stopped;

    public ForegroundTracker(ForegroundCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");

        this.callback = callback;
        resumedCount = new AtomicInteger(0);
        startedCount = new AtomicInteger(0);
        paused = new AtomicBoolean(true);
        stopped = new AtomicBoolean(true);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Switching from activity A to activity B runs A's pause first, which drops the count to
        // zero and fires onPaused. B's resume then brings it back to one and fires onResumed. A's
        // later stop leaves the started count at one, so no stop is reported.
        if (resumedCount.decrementAndGet() == 0 &&
            !paused.getAndSet(true))
        {
            callback.onPaused();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        if (resumedCount.incrementAndGet() == 1 &&
            paused.getAndSet(false))
        {
            callback.onResumed();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        if (startedCount.incrementAndGet() == 1 &&
            stopped.getAndSet(false))
        {
            callback.onStarted();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // only report a stop once no activity is resumed any more
        if (startedCount.decrementAndGet() == 0 &&
            paused.get())
        {
            callback.onStopped();
            stopped.set(true);
        }
    }

    public interface ForegroundCallback {
        void onStarted();
        void onResumed();
        void onPaused();
        void onStopped();
    }
}
