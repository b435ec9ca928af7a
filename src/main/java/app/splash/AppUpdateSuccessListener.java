/*
 * Handles a successful Play update-info query. When an update is available or already underway, it
 * starts an immediate update flow on the activity. For any other status, it forwards the splash
 * controller's display host to a new tracker.
 */
package app.splash;

import android.app.Activity;

import com.privovik.splash.Splash;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final AppUpdateManager appUpdateManager;
    public final Activity activity;
    public final Splash.Deps deps;

    public AppUpdateSuccessListener(AppUpdateManager appUpdateManager, Activity activity, Splash.Deps deps) {
        this.appUpdateManager = appUpdateManager;
        this.activity = activity;
        this.deps = deps;
    }

    @Override
    public final void onSuccess(AppUpdateInfo result) {
        AppUpdateInfo appUpdateInfo = result;
        int i = appUpdateInfo.updateAvailability();

        // Only an available update, or one already in progress, starts the update flow; any other
        // value logs and shows the splash tracker instead.
        if (i == UpdateAvailability.UPDATE_AVAILABLE || i == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // The flow uses the IMMEDIATE type and forbids asset pack deletion. The returned task
            // gets only a failure listener, so its result code is not read here.
            Task<Integer> update = this.appUpdateManager.startUpdateFlow(appUpdateInfo, this.activity,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(false).build());
            // On this failure the error is only logged, and the display host is not forwarded,
            // unlike the branch below.
            update.addOnFailureListener(e -> timber.log.Timber.Forest.e(e, "Can't start in-app-update"));
        } else {
            timber.log.Timber.Forest.i("Update is not available at Google Play");

            SplashController splashController = this.deps.splashController;
            // getClass on the controller throws if deps.splashController is null, so a missing
            // controller fails here.
            splashController.getClass();
            // The main-thread check runs before the display host is touched. OnSuccessListener
            // callbacks without an executor arrive on the main thread.
            SplashController.checkMainThread();
            splashController.getDisplayHost().forward(splashController.createTracker(), true);
        }
    }
}
