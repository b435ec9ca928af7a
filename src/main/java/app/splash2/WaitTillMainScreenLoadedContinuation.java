/*
 * Holds the suspension state of CommonSplashController.waitTillMainScreenLoaded. Its fields carry
 * that function's saved values between suspensions, and invokeSuspend resumes the function by
 * calling it again with this object.
 */
package app.splash2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "com.privovik.squire.screens.splash.CommonSplashController",
        f = "CommonSplashController.kt", l = {118, 135}, m = "waitTillMainScreenLoaded")
public final class WaitTillMainScreenLoadedContinuation extends ContinuationImpl {
    public CommonSplashController L$0;
    public int I$0;
    public Function0 L$1;
    public Object L$2;
    public final CommonSplashController this$0;

    public WaitTillMainScreenLoadedContinuation(CommonSplashController controller,
            Continuation<? super WaitTillMainScreenLoadedContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$2 = obj;
        // On every resume the resumed value is stored in L$2 and the sign bit of I$0 is set before
        // the function is re-entered with this object as its continuation.
        this.I$0 |= Integer.MIN_VALUE;
        return CommonSplashController.waitTillMainScreenLoaded(this.this$0, null, this);
    }
}
