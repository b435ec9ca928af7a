/*
 * A three-argument suspend lambda. invoke binds a fresh copy to the deps and continuation and runs
 * it. The body asks the deps' AppUpdateManager for update info, attaches success and failure
 * listeners, and returns Unit at once. The update result therefore arrives later, through the
 * listeners, not through this call.
 */
package app.splash;

import android.app.Activity;

import com.privovik.splash.Splash;

import kotlin.Unit;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.splash.Splash$Effects$StartInAppUpdate$1", f = "Splash.kt", l = {}, m = "invokeSuspend")
public final class StartInAppUpdateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Activity activity;
    // Set only on copies made by invoke; it is null on the prototype held by StartInAppUpdate.
    public Splash.Deps deps;

    public StartInAppUpdateAction(Activity activity, kotlin.coroutines.Continuation<? super StartInAppUpdateAction> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps the prototype's deps untouched.
        StartInAppUpdateAction splash$Effects$StartInAppUpdate$1 = new StartInAppUpdateAction(this.activity, (kotlin.coroutines.Continuation) obj3);
        splash$Effects$StartInAppUpdate$1.deps = (Splash.Deps) obj2;
        return splash$Effects$StartInAppUpdate$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke passes Unit, so execution continues past this check.
        kotlin.ResultKt.throwOnFailure(result);

        // deps is copied into a final local so the failure lambda can still reach it after this
        // method has returned.
        final Splash.Deps deps = this.deps;
        AppUpdateManager appUpdateManager = deps.appUpdateManager;

        // The query runs asynchronously. Play Tasks still call listeners added after completion,
        // so attaching them after this call does not drop the result.
        Task<AppUpdateInfo> update = appUpdateManager.getAppUpdateInfo();
        // A null task is rejected before any listener is added.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(update, "appUpdateManager.appUpdateInfo");

        // Success is handled by AppUpdateSuccessListener; a failure is logged and, as DispatchAdapter(deps, 1)
        // does, the splash's display host is forwarded to the tracker (the store link).
        update.addOnSuccessListener(new AppUpdateSuccessListener(appUpdateManager, this.activity, deps));
        update.addOnFailureListener(e -> {
            timber.log.Timber.Forest.e(e, "Update is not available at Google Play");
            // Listeners added without an executor run on the main thread, where checkMainThread is
            // called before forwarding.
            SplashController.checkMainThread();
            deps.splashController.getDisplayHost().forward(deps.splashController.createTracker(), true);
        });

        // Unit returns before the task completes; nothing here waits for the update check.
        return Unit.INSTANCE;
    }
}
