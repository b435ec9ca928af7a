/*
 * Gives a base whose lifecycle hooks are all empty, and which adds itself to the Application in
 * onAttach and removes itself in onDetach. Calls should be paired, since the Application keeps a
 * registered instance and delivers every activity's events to it until it is removed.
 */
package callbacks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/** Activity lifecycle callbacks that do nothing; subclasses override the ones they need. */
public abstract class ActivityLifecycleCallbacksBase implements Application.ActivityLifecycleCallbacks {
    /** Starts receiving the application's activity callbacks. */
    public void onAttach(Context context) {
        // Registration goes through the application context because the Application holds the
        // callbacks; if that context is not an Application, nothing is registered.
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(this);
        }
    }

    /** Stops receiving them. */
    public void onDetach(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).unregisterActivityLifecycleCallbacks(this);
        }
    }

    /**
     * The system calls this pre-create hook only on API 29 and later.
     */
    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
