/*
 * Tree that acts only on assert-priority calls to its i override and passes the chosen message to
 * the main thread.
 */
package app.logging;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.privovik.common.utils.AssertionException;

public final class AssertionToastTree extends timber.log.Timber.DebugTree {
    public final Application application;

    public AssertionToastTree(Application application) {
        this.application = application;
    }

    @Override
    public final void i(int priority, String tag, Throwable throwable, String message) {
        // Only assert-level messages are shown
        if (priority != 7) {
            return;
        }
        // An AssertionException supplies its own message in place of the passed one; any other
        // throwable, or none, keeps the passed message.
        String shownMessage = throwable instanceof AssertionException ? ((AssertionException) throwable).getMessage() : message;
        // A Handler on the main looper is made per call, so the runnable built from this tree, the
        // constant 2 and the message runs on the main thread whichever thread logged.
        new Handler(Looper.getMainLooper()).post(new androidx.lifecycle.j_2(this, 2, shownMessage));
    }
}
