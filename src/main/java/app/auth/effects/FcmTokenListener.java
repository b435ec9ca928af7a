package app.auth.effects;

import com.privovik.squire.data.auth.FcmTokenCallback;

public final class FcmTokenListener implements yr.d_2 {
    public final vy.l_2 callback;

    public FcmTokenListener(FcmTokenCallback successCallbackArg) {
        this.callback = successCallbackArg;
    }

    @Override
    public final void onComplete(yr.h_2 task) {
        vy.l_2 successCallback = this.callback;
        wy.j_2.f(successCallback, "$successCallback");
        wy.j_2.f(task, "task");
        // Only a successful task reaches the callback. A failed one is logged with its exception,
        // and the callback is never invoked.
        if (!task.o()) {
            Exception exception = task.j();
            e70.a_2.a.o(exception, "Fetching FCM registration token failed");
            return;
        }
        String tokenFromTask = (String) task.k();
        wy.j_2.e(tokenFromTask, "tokenFromTask");
        successCallback.invoke(tokenFromTask);
        e70.a_2.a.b("Got the token");
    }
}
