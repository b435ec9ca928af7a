package app.splash;

import android.app.Activity;

import com.privovik.splash.Splash;

import et.t_2;

import yr.c0_2;

import yr.f_2;

public final class AppUpdateSuccessListener implements f_2 {
    public final et.b_2 appUpdateManager;
    public final Activity activity;
    public final Splash.Deps deps;

    public AppUpdateSuccessListener(et.b_2 appUpdateManager, Activity activity, Splash.Deps deps) {
        this.appUpdateManager = appUpdateManager;
        this.activity = activity;
        this.deps = deps;
    }

    @Override // yr.f_2
    public final void onSuccess(Object result) {
        et.a_2 appUpdateInfo = (et.a_2) result;
        int i = appUpdateInfo.a;

        // Only status 2 or 3 starts the update flow; any other value logs and shows the splash
        // tracker instead.
        if (i == 2 || i == 3) {
            et.s_2 options = new et.s_2();
            // Sets bits 1 and 2. The check below needs exactly 3, so no other bit may be set;
            // otherwise the missing-property error is thrown.
            options.a = (byte) ((byte) (options.a | 1) | 2);
            if (options.a == 3) {
                c0_2 update = this.appUpdateManager.a(appUpdateInfo, this.activity, new t_2(1, false));
                update.e(yr.j_2.a, new h6.d_2());
                // CursorAndMetricMapper(0) is attached through r; its onFailure logs the
                // exception.
                update.r(new CursorAndMetricMapper(0));
            } else {
                StringBuilder sb = new StringBuilder();
                if ((options.a & (byte) 1) == 0) {
                    sb.append(" appUpdateType");
                }
                if ((options.a & (byte) 2) == 0) {
                    sb.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
            }
        } else {
            timber.log.Timber.Forest.m("Update is not available at Google Play");

            SplashController splashController = this.deps.splashController;
            splashController.getClass();
            // The main-thread check runs before the tracker is shown.
            SplashController.checkMainThread();
            splashController.getDisplayHost().show(splashController.createTracker(), true);
        }
    }
}
