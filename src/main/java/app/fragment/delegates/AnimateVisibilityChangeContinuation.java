/*
 * Holds the suspended state of FragmentButtonOrLoadingDelegate.animateVisibilityChange between
 * resumptions: the result, the label, and the view and visibility flag kept across suspension.
 */
package app.fragment.delegates;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.common.presentation.fragments.delegates.FragmentButtonOrLoadingDelegate", f = "FragmentButtonOrLoadingDelegate.kt", l = 98, m = "animateVisibilityChange")
public final class AnimateVisibilityChangeContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FragmentButtonOrLoadingDelegate delegate;
    public View view;
    public boolean visible;

    public AnimateVisibilityChangeContinuation(FragmentButtonOrLoadingDelegate delegate, Continuation<? super AnimateVisibilityChangeContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption, so animateVisibilityChange continues
        // from this continuation's saved state rather than from the null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return FragmentButtonOrLoadingDelegate.animateVisibilityChange(this.delegate, null, false, this);
    }
}
