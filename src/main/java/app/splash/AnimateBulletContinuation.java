/*
 * A continuation object for the suspending SplashFragment.animateBullet. When resumed, it stores
 * the result it receives and calls animateBullet again with itself.
 */
package app.splash;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.splash.SplashFragment", f = "SplashFragment.kt", l = {228}, m = "animateBullet")
public final class AnimateBulletContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SplashFragment fragment;

    public AnimateBulletContinuation(SplashFragment fragment, kotlin.coroutines.Continuation<? super AnimateBulletContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume, so animateBullet can tell a
        // re-entry from a first call.
        label |= 0x80000000;
        return SplashFragment.animateBullet(this.fragment, this);
    }
}
