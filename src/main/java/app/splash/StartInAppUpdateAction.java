package app.splash;

import android.app.Activity;

import com.privovik.splash.Splash;

import ky.x_2;

import yr.c0_2;

import app.customer2.DispatchAdapter;

@qy.e(c = "com.privovik.splash.Splash$Effects$StartInAppUpdate$1", f = "Splash.kt", l = {}, m = "invokeSuspend")
public final class StartInAppUpdateAction extends qy.i_2 implements vy.q {
    public final Activity activity;
    public Splash.Deps deps;

    public StartInAppUpdateAction(Activity activity, oy.d_2<? super StartInAppUpdateAction> continuation) {
        super(3, (oy.d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        StartInAppUpdateAction splash$Effects$StartInAppUpdate$1 = new StartInAppUpdateAction(this.activity, (oy.d_2) obj3);
        splash$Effects$StartInAppUpdate$1.deps = (Splash.Deps) obj2;
        return splash$Effects$StartInAppUpdate$1.invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b10.d_2.m1(result);

        final Splash.Deps deps = this.deps;
        et.b_2 appUpdateManager = deps.appUpdateManager;

        // The update info arrives asynchronously, so this method returns Unit before either
        // listener runs.
        c0_2 update = appUpdateManager.b();
        wy.j_2.e(update, "appUpdateManager.appUpdateInfo");

        // Success is handled by AppUpdateSuccessListener; DispatchAdapter(deps, 1) is attached
        // through r, as the failure logger is elsewhere.
        update.f(new AppUpdateSuccessListener(appUpdateManager, this.activity, deps));
        update.r(new DispatchAdapter(deps, 1));

        return x_2.a;
    }
}
