package app.splash;

@qy.e(c = "com.privovik.splash.SplashFragment", f = "SplashFragment.kt", l = {228}, m = "animateBullet")
public final class AnimateBulletContinuation extends qy.c_2 {
    public int label;
    public Object result;
    public final SplashFragment fragment;

    public AnimateBulletContinuation(SplashFragment fragment, oy.d_2<? super AnimateBulletContinuation> continuation) {
        super((oy.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so animateBullet reuses it
        // rather than allocating a new one.
        label |= 0x80000000;
        return SplashFragment.animateBullet(this.fragment, this);
    }
}
