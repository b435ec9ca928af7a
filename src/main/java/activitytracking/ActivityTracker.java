/*
 * Tracks the activity that is currently started or resumed, and exposes it as a shared flow whose
 * replay cache holds the latest value. Lifecycle callbacks registered in the constructor pass each
 * activity through updateCurrentActivity. They pass null when the tracked activity stops.
 * withActivityOrFallback reads that replay cache to run a block on the activity, or logs and runs
 * a fallback when none is held.
 */
package activitytracking;

import android.app.Activity;
import android.app.Application;

import timber.log.Timber;

import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ActivityTracker {
    public final MutableSharedFlow<Activity> currentActivity;

    public final MutableSharedFlow<Activity> activityState;

    public ActivityTracker(Application application) {
        // Replay of one keeps only the latest activity. tryEmit always succeeds; a slow
        // subscriber may miss an older value but still receives the latest one.
        currentActivity = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        // Both fields refer to the same flow object, so they observe identical emissions.
        activityState = currentActivity;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public final void onActivityStarted(Activity activity) {
                updateCurrentActivity(ActivityTracker.this, activity);
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                updateCurrentActivity(ActivityTracker.this, activity);
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                // Clears the value only when the stopped activity is the one held, so if another
                // activity was already emitted, this stop leaves that one in place.
                if (Objects.equals(CollectionsKt.lastOrNull(ActivityTracker.this.currentActivity.getReplayCache()), activity)) {
                    updateCurrentActivity(ActivityTracker.this, null);
                }
            }
        });
    }

    // Emits the activity only when it differs from the last one emitted.
    public static final void updateCurrentActivity(ActivityTracker tracker, Activity activity) {
        // An empty replay cache yields null here, so a first call with null emits nothing.
        if (!Objects.equals(CollectionsKt.lastOrNull(tracker.currentActivity.getReplayCache()), activity)) {
            tracker.currentActivity.tryEmit(activity);
        }
    }

    /**
     * Treats a missing activity as an error, discards the block's result and uses NoActivityAction
     * as the fallback.
     */
    public static void withActivity(ActivityTracker tracker, Function1<? super Activity, ?> block) {
        tracker.withActivityOrFallback(true, NoActivityAction.INSTANCE, block);
    }

    public final <T> T withActivityOrFallback(
            boolean reportAsError,
            Function0<? extends T> noActivityAction,
            Function1<? super Activity, ? extends T> block
    ) {
        // Reads the replay cache instead of collecting, so this returns at once; before any
        // emission, or after null was emitted, the activity is null.
        Activity activity = CollectionsKt.lastOrNull(currentActivity.getReplayCache());
        T result;
        if (activity == null) {
            if (reportAsError) {
                Timber.Forest.e(new NoActivityError());
            } else {
                Timber.Forest.w(new NoActivityError());
            }
            // The fallback runs after logging, and its result is returned in place of the block's.
            result = noActivityAction.invoke();
        } else {
            result = block.invoke(activity);
        }
        return result;
    }
}
