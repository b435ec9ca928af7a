package app.splash;

import android.app.Activity;

import com.privovik.splash.Splash;

import ky.x_2;

@qy.e(c = "com.privovik.splash.Splash$Effects$CloseApplication$1", f = "Splash.kt", l = {}, m = "invokeSuspend")
public final class CloseApplicationAction extends qy.i_2 implements vy.q {

    public final Activity activity;

    public Splash.Deps deps;

    public CloseApplicationAction(Activity activity, oy.d_2<? super CloseApplicationAction> continuation) {
        super(3, (oy.d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A fresh instance per call keeps deps separate between runs; the first argument is
        // ignored.
        CloseApplicationAction splash$Effects$CloseApplication$1 = new CloseApplicationAction(this.activity, (oy.d_2) obj3);
        splash$Effects$CloseApplication$1.deps = (Splash.Deps) obj2;
        return splash$Effects$CloseApplication$1.invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        b10.d_2.m1(rawResult);
        // deps is set only by invoke; calling invokeSuspend directly would throw
        // NullPointerException here.
        SplashController splashController = this.deps.splashController;
        Activity activity = this.activity;
        splashController.getClass();
        wy.j_2.f(activity, "activity");
        // The main-thread check comes before finish().
        SplashController.checkMainThread();
        activity.finish();
        return x_2.a;
    }
}
